package com.welredor.app.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import com.welredor.app.TestBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.SubscriptionCode;
import managers.Settings2;
import network.ApiClient;
import network.ApiService;
import network.Resource;
import repository.LiveDataCallback;

/** A Retrofit call's answer reaches the LiveData as SUCCESS, or as ERROR with the HTTP status. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataCallbackTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    private Settings2 login;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        login = new Settings2(RuntimeEnvironment.getApplication().getSharedPreferences("livedata-test", Context.MODE_PRIVATE));
        login.clear();
        api = ApiClient.createService(backend.server().baseUrl() + "api/", login);
    }

    private Resource send() throws InterruptedException {
        MutableLiveData<Resource> result = new MutableLiveData<>();
        api.sendConfirmationMail().enqueue(new LiveDataCallback<SubscriptionCode>(result));
        TestBackend.await(() -> result.getValue() != null);
        return result.getValue();
    }

    @Test
    public void refusedRequestIsAnErrorWithItsStatus() throws Exception {
        Resource resource = send();

        assertEquals(Resource.Status.ERROR, resource.status);
        assertEquals(401, resource.data);
    }

    @Test
    public void answeredRequestIsASuccessWithTheBody() throws Exception {
        login.saveLogin(api.login("viewer@example.org", "viewer-pass").blockingFirst());

        Resource resource = send();

        assertEquals(Resource.Status.SUCCESS, resource.status);
        assertEquals("viewer@example.org", ((SubscriptionCode) resource.data).getEmail());
    }
}
