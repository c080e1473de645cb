// Part of the backend's stand-in (see BackendServer): the mine methods the app calls.
package backend;

final class MineMethods {

    private MineMethods() {
    }

    static void install(BackendServer s) {
    }
}
