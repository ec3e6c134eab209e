package common;

/**
 * The session a category screen hands on to its adapter with the rows; nothing is read from it yet.
 */
public final class SessionData {
}
