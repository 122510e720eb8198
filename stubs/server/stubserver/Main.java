/*
 * Starts the Parent Portal back-end stand-in (see StubServer) on its own:
 *   java -cp <classes>:<gson.jar> stubserver.Main [seed.json] [port]
 * Defaults: stubs/server/seed.json and port 443. Runs until the process is stopped.
 */
package stubserver;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        Path seed = args.length > 0 ? Paths.get(args[0]) : StubServer.defaultSeed();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("stubserver.port", 443);
        StubServer server = StubServer.start(seed, port);
        System.out.println("Stub server listening on https://127.0.0.1:" + server.port() + " with seed " + seed.toAbsolutePath());
        Thread.currentThread().join();
    }
}
