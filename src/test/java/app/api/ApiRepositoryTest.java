package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.di.BaseApplication;
import app.user.User;

import backend.BackendServer;

import java.io.IOException;

import model.ConversionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {
    private BackendServer backend;
    private ApiRepository repository;

    @Before
    public void setUp() throws IOException {
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        repository = ((AppComponent) application.component()).apiRepository.get();
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    private static ConversionInfo info(String mediaSource, String campaign, String conversion) {
        return new ConversionInfo(conversion, "null", "null", "null", "null", "null", "null", "null", "null",
                mediaSource, false, 87.5f, campaign, "");
    }

    @Test
    public void postsTheConversionAndReturnsTheBackendsAnswer() throws IOException {
        User attributed = repository.fetch(info("ads net", "uid-42", "Non-organic"));
        assertEquals("http://127.0.0.1:8089/treasuresofthepyr/landing?campaign=uid-42&media_source=ads+net",
                attributed.userId);
        assertEquals(attributed.userId, attributed.url);
        assertFalse(attributed.isFirst);

        User organic = repository.fetch(info("null", "uid-42", "null"));
        assertEquals("", organic.userId);
        assertTrue(organic.isFirst);

        backend.stop();
        try {
            repository.fetch(info("ads net", "uid-42", "Non-organic"));
            fail("no backend, no answer");
        } catch (IOException expected) {
            // The splash screen retries on exactly this.
        }
    }
}
