/*
 * Empty base type for the model object that BaseViewModel.createModel returns.
 */
package app.ui;

public abstract class BaseModel {
}
