// Part of the backend's stand-in (see BackendServer): the team methods the app calls.
package backend;

final class TeamMethods {

    private TeamMethods() {
    }

    static void install(BackendServer s) {
    }
}
