package backend;

/** Test input: the next call of a served method fails with a message; later calls are served again. */
public final class Outage {

    private Outage() {
    }

    public static void failNext(BackendServer server, String method, String message) {
        BackendServer.Handler served = server.handler(method);
        server.on(method, c -> {
            server.on(method, served);
            throw new BackendServer.Fail(BackendServer.NO_DATA, message);
        });
    }
}
