/*
 * A subclass picks its server with startCloud or startRecorder before opening a screen; each call
 * re-registers yun_domain, and the last one wins. The @After method stops only the servers held in
 * the two fields, so a server kept anywhere else keeps running.
 */
package com.dorlavio.cloudgaming;

import com.dorlavio.cloudgaming.server.CloudServer;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the screen tests share: the stand-in cloud server on stubs/games.json, a recording server,
 * and io work run in place, so that a load has reached the main looper when setup() returns.
 */
abstract class AppTestBase {
    CloudServer cloud;
    RecordingServer recorder;

    @Before
    public void runIoWorkInPlace() {
        // Every io scheduler becomes the trampoline, so subscribeOn(io) runs the HTTP call
        // synchronously on the subscribing thread. Only the observeOn step stays queued on the
        // main looper, and one idle drains it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRxAndStopServers() {
        // Restores the real schedulers so this override does not leak into later tests.
        RxJavaPlugins.reset();
        // The null checks cover tests that started no server, or only one of the two kinds.
        if (cloud != null) cloud.stop();
        if (recorder != null) recorder.server.stop(0);
    }

    void startCloud() throws IOException {
        cloud = new CloudServer(Paths.get("stubs/games.json"));
        // putDomain replaces any URL registered earlier, such as a recorder's, for every later
        // call that names this domain.
        RetrofitUrlManager.getInstance().putDomain("yun_domain", cloud.url());
    }

    void startRecorder(int status, String body) throws IOException {
        recorder = new RecordingServer(status, body);
        RetrofitUrlManager.getInstance().putDomain("yun_domain", recorder.url());
    }

    /** Answers every request with one status and body, and keeps each request's URI. */
    static final class RecordingServer {
        /**
         * Copy-on-write because the server's dispatcher thread adds entries while the test thread
         * reads them.
         */
        final List<String> requests = new CopyOnWriteArrayList<>();
        final HttpServer server;

        RecordingServer(int status, String body) throws IOException {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Port 0 lets the system pick a free port, and binding to loopback keeps the server
            // local; url() reads the chosen port back.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                // Stores the URI as sent: a path such as /games for a direct call, or an absolute
                // URL when the client uses this server as a proxy.
                requests.add(exchange.getRequestURI().toString());
                // HttpServer treats a length of 0, as with the empty body in the 500 test, as a
                // chunked response with nothing written; -1 would mean no body at all.
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
        }

        String url() {
            return "http://localhost:" + server.getAddress().getPort() + "/";
        }
    }
}
