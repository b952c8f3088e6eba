package com.lorvera.contactimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.apiPresenter.AllUrlPresenter;
import com.lorvera.contactimmo.interfaces.AllUrlView;
import com.lorvera.contactimmo.models.AllurlPojo;
import com.lorvera.contactimmo.storage.SessionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** The process starts from the manifest and its clients reach the server. */
@RunWith(AppTestRunner.class)
public class AppControllerTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void startsAndStoresSettingsFetchedThroughItsClient() {
        Context context = RuntimeEnvironment.getApplication();
        // Proves the manifest's application class was the one instantiated, which is why
        // AppController.getInstance() is expected to be set on the next line.
        assertTrue(context instanceof AppController);
        assertNotNull(AppController.getInstance().getApiInterface());

        AllUrlPresenter presenter = new AllUrlPresenter();
        presenter.setView(new SettingsView(context));
        // An empty parameter map is passed, so the "lc" value checked below comes from the
        // presenter or client, not from this test.
        presenter.allUrlList(context, new HashMap<>());
        // The settings are written only in SettingsView.onAllUrlSucess, so the test waits for that
        // write instead of relying on allUrlList having finished.
        TestServer.waitFor(() -> SessionManager.getSettingData(context) != null);

        assertEquals(TestServer.get().url() + "pages/terms", SessionManager.getSettingData(context).getTermsCondition());
        // Reads the first recorded request to the setting_data endpoint and checks that its "lc"
        // part carries "fr".
        assertEquals("fr", TestServer.get().received("webservices/setting_data").get(0).part("lc"));
    }

    /** Stores the settings the way the sign-up screen does. */
    private static class SettingsView implements AllUrlView {
        private final Context context;

        SettingsView(Context context) {
            this.context = context;
        }

        @Override
        public void onAllUrlSucess(AllurlPojo allurlPojo) {
            // The only callback with an effect; because the loading and error callbacks below do
            // nothing, a failed call just leaves the settings unset and the wait unmet.
            SessionManager.saveSettingData(context, allurlPojo);
        }

        @Override
        public void enableLoadingBar(boolean enabled, String msg) {
        }

        @Override
        public void onError(String s) {
        }

        @Override
        public void onErrorToast(String s) {
        }

        @Override
        public void dialogAccountDeactivate(String message) {
        }

        @Override
        public Context getContext() {
            // Returns the application context given to the constructor, which the presenter may
            // use in place of an activity.
            return context;
        }
    }
}
