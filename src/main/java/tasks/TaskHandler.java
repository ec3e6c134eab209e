package tasks;

/** Handles a task by running it. */
public interface TaskHandler {
    void run() throws Exception;
}
