// Part of the backend's stand-in (see BackendServer): the extra methods the app calls.
package backend;

final class ExtraMethods {

    private ExtraMethods() {
    }

    static void install(BackendServer s) {
    }
}
