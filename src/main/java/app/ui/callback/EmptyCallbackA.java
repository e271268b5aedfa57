/*
 * Declares no methods, so implementing it adds no obligations.
 */
package app.ui.callback;

public interface EmptyCallbackA {

}
