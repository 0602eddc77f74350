package phone;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import stubserver.StubServer;

/**
 * Stand-in for the phone: starts the stand-in server (unless -Dapp.url points elsewhere), then runs
 * the app under Robolectric from its launcher activity and reads commands on standard input.
 * See PhoneSession for the commands.
 */
public class Phone {

    public static void main(String[] args) throws Exception {
        StubServer server = null;
        if (System.getProperty("app.url") == null) {
            server = StubServer.start(0);
            System.setProperty("app.url", "http://localhost:" + server.port() + "/");
        }
        Result result = JUnitCore.runClasses(PhoneSession.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        if (server != null) {
            server.stop();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
