package com.welredor.app.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.welredor.app.TestBackend;

import managers.Settings2;
import network.ApiClient;
import network.ApiService;
import retrofit2.HttpException;

/**
 * The app's Retrofit client against the backend stand-in: a comment needs the login token, and a
 * posted comment is listed by the next read.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentThroughBackendTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void postedCommentIsListed() {
        Context context = RuntimeEnvironment.getApplication();
        Settings2 login = new Settings2(context.getSharedPreferences("backend-test", Context.MODE_PRIVATE));
        login.clear();
        ApiService api = ApiClient.createService(backend.server().baseUrl() + "api/", login);

        HttpException refused = assertThrows(HttpException.class, () -> api.addMediaComment("Lovely light", "1").blockingFirst());
        assertEquals(401, refused.code());

        login.saveLogin(api.login("viewer@example.org", "viewer-pass").blockingFirst());
        api.addMediaComment("Lovely light", "1").blockingFirst();

        assertEquals(1, api.getMediaComments(1, "code").blockingFirst().getComments().size());
        assertEquals(0, api.getMediaComments(3, "code").blockingFirst().getComments().size());
    }
}
