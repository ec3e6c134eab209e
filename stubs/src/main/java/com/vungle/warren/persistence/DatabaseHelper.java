// Stand-in for the Vungle 6 SDK's database helper: only its failure type is used.
package com.vungle.warren.persistence;

public class DatabaseHelper {
    public static class DBException extends Exception {
        public DBException(String message) {
            super(message);
        }
    }
}
