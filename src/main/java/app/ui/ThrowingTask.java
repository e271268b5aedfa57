/*
 * Task whose execute may throw any Exception; BaseViewModel.executeSafely runs it and prints
 * anything it throws.
 */
package app.ui;

public interface ThrowingTask {

    void execute() throws Exception;
}
