// Part of the backend's stand-in (see BackendServer): the history methods the app calls.
package backend;

final class HistoryMethods {

    private HistoryMethods() {
    }

    static void install(BackendServer s) {
    }
}
