/*
 * Checks where the cloud service's games call goes. First, with no domain set by the test, the
 * call is caught through an HTTP proxy to reveal the absolute URL it targets. Then startCloud
 * points yun_domain at the local server, and the same service instance reads its first game from
 * it.
 */
package com.dorlavio.cloudgaming;

import static org.junit.Assert.assertEquals;

import com.dorlavio.cloudgaming.mvp.model.api.CloudService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {
    @Test
    public void yunDomainCallsGoToCloudExampleUntilItIsPointedAtALocalServer() throws Exception {
        DorlaVioApplication app = (DorlaVioApplication) RuntimeEnvironment.getApplication();
        CloudService service = app.a().e().a(CloudService.class);

        // The recorder stands as the HTTP proxy, so the call to cloud.example stops on this machine.
        recorder = new RecordingServer(200, "[]");
        // The recorder is built directly, not through startRecorder, which would register it for
        // yun_domain and change the URL under test. Assigning the field still lets the @After
        // method stop it. With the proxy set, the request line carries the full URL, so
        // requests.get(0) includes the scheme and host.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(recorder.server.getAddress().getPort()));
        try {
            service.getGames().blockingFirst();
        } finally {
            // Cleared in finally so that a failed call cannot leave later requests, including the
            // second call below, routed through the proxy.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        assertEquals("http://cloud.example/games", recorder.requests.get(0));

        startCloud();
        assertEquals("Star Harbor", service.getGames().blockingFirst().get(0).getName());
    }
}
