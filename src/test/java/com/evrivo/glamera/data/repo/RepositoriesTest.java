package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.util.Locale;

import androidx.lifecycle.LiveData;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.request.LogOutRequest;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.data.remote.request.SignUpRequest;
import com.evrivo.glamera.data.remote.request.VerifyPhoneNumberRequest;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.utils.ResourceProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import dagger.internal.DoubleCheck;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import javax.inject.Provider;
import modules.AppModule;
import modules.AppPreferencesProvider;
import modules.AuthServicesProvider;
import modules.BookingDetailsServicesProvider;
import modules.DefaultSharedPreferencesProvider;
import modules.DisposableHolderProvider;
import modules.FavouriteServicesProvider;
import modules.GeneralServicesProvider;
import modules.HeaderInterceptorProvider;
import modules.HttpClientProvider;
import modules.HttpModule;
import modules.PreferencesModule;
import modules.ProviderServicesProvider;
import modules.RequestLogger;
import modules.RetrofitModule;
import modules.RetrofitProvider;
import modules.ServicesModule;
import modules.SharedPreferencesProvider;
import modules.TokenInterceptorProvider;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import retrofit2.Retrofit;

/** The repositories, built through the modules' providers, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoriesTest {
    private static final String PHONE = "1001234567";
    /**
     * A single server serves the whole class; it is started in startServer and stopped in
     * stopServer.
     */
    private static BackendServer server;

    private AppPreferences preferences;
    /**
     * Replaced by each call to build, so repositories made after a rebuild use the new client.
     */
    private Provider<Retrofit> retrofit;
    private final ServicesModule services = new ServicesModule();
    /**
     * A single CompositeDisposable from AppModule is shared by every repository this test instance
     * makes.
     */
    private final Provider<CompositeDisposable> disposable = DisposableHolderProvider.provide(new AppModule());

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // Resetting puts back the seed data, including the single seeded favourite that the
        // favourites test counts on.
        server.reset();
        build(null, null);
    }

    /**
     * Wires preferences, HTTP client and Retrofit as DaggerAppComponent does. baseUrl replaces the
     * app's base_url setting when given; requests to a path ending in brokenPath go to a path the
     * server does not know.
     */
    private void build(String baseUrl, String brokenPath) {
        Context context = RuntimeEnvironment.getApplication();
        ResourceProvider resources = new ResourceProvider(context) {
            @Override
            public String getString(int resId) {
                // Only the base_url string is replaced; any other resource, and base_url when no
                // override is given, come from the app's resources.
                return resId == R.string.base_url && baseUrl != null ? baseUrl : super.getString(resId);
            }
        };
        PreferencesModule prefs = new PreferencesModule();
        HttpModule http = new HttpModule();
        // DoubleCheck makes the provider give the same AppPreferences every time, the way a scoped
        // binding would.
        Provider<AppPreferences> appPreferences = DoubleCheck.provider(AppPreferencesProvider.provide(prefs,
                SharedPreferencesProvider.provide(prefs, () -> context), DefaultSharedPreferencesProvider.provide(prefs, () -> context), () -> resources));
        Provider<Interceptor> header = HeaderInterceptorProvider.provide(http);
        // For a path ending in brokenPath, the request skips the header interceptor and goes to
        // that path plus "/broken", e.g. ".../Ads/GetSliders/broken", which the server does not
        // know.
        Provider<Interceptor> headerOrBroken = brokenPath == null ? header : () -> chain -> {
            HttpUrl url = chain.request().url();
            return url.encodedPath().endsWith(brokenPath)
                    ? chain.proceed(chain.request().newBuilder().url(url.newBuilder().addPathSegment("broken").build()).build())
                    : header.get().intercept(chain);
        };
        // The client gets the token interceptor first, then the header (or broken) interceptor,
        // then the logger, in the order HttpClientProvider takes them.
        retrofit = DoubleCheck.provider(RetrofitProvider.provide(new RetrofitModule(), DoubleCheck.provider(HttpClientProvider.provide(http,
                TokenInterceptorProvider.provide(http, appPreferences), headerOrBroken, RequestLogger.provide(http, () -> resources)))));
        // The test keeps this instance to read and check the stored session directly.
        preferences = appPreferences.get();
    }

    private GeneralRepository general() {
        return GeneralRepository_Factory.create(() -> preferences, GeneralServicesProvider.provide(services, retrofit), disposable).get();
    }

    private AuthRepository auth() {
        return AuthRepository_Factory.create(AuthServicesProvider.provide(services, retrofit), () -> preferences,
                () -> new ResourceProvider(RuntimeEnvironment.getApplication()), disposable).get();
    }

    private BookingRepository booking() {
        return BookingRepository_Factory.create(BookingDetailsServicesProvider.provide(services, retrofit), () -> preferences, disposable).get();
    }

    private HomeRepository home() {
        // Home data needs both the provider and the general services, because it combines several
        // calls.
        return HomeRepository_Factory.create(ProviderServicesProvider.provide(services, retrofit), GeneralServicesProvider.provide(services, retrofit), disposable).get();
    }

    private FavouriteRepository favourites() {
        return FavouriteRepository_Factory.create(FavouriteServicesProvider.provide(services, retrofit), ProviderServicesProvider.provide(services, retrofit),
                () -> preferences, disposable).get();
    }

    /** Runs the main looper until the request has handed back its result. */
    private static <T> DataSource<T> await(LiveData<DataSource<T>> result) throws InterruptedException {
        // Gives up after 1000 rounds of 10 ms, about 10 seconds, or earlier once a value has been
        // posted.
        for (int i = 0; i < 1000 && result.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no result within 10 s", result.getValue());
        return result.getValue();
    }

    private void logIn() throws InterruptedException {
        SignUpRequest signUp = new SignUpRequest();
        signUp.setCountryCode("+20");
        signUp.setMobileNumber(PHONE);
        assertEquals(DataSource.Status.SUCCESS, await(auth().addOrGet(signUp)).status);
        VerifyPhoneNumberRequest verify = new VerifyPhoneNumberRequest();
        verify.setPhoneNumber(PHONE);
        // The code comes from the server's own record for the phone, which stands in for the SMS;
        // verifying stores the session in preferences.
        verify.setCode(server.codeFor(PHONE));
        assertEquals(DataSource.Status.SUCCESS, await(auth().verifyPhoneNumber(verify)).status);
    }

    @Test
    public void replyStatesBecomeStatuses() throws Exception {
        DataSource<AboutResponse> about = await(general().getAbout("aboutUs"));
        assertEquals(DataSource.Status.SUCCESS, about.status);
        assertFalse(about.data.getResult().getValue().isEmpty());
        // The first country in the seed is Egypt.
        Country egypt = await(general().getCountries()).data.get(0);
        assertEquals("Egypt", egypt.getCountryNameEn());
        Locale locale = Locale.getDefault();
        // The default locale is switched to Arabic to check the localized name, then restored in
        // finally so other tests keep their locale.
        Locale.setDefault(new Locale("ar"));
        try {
            assertEquals("\u0645\u0635\u0631", egypt.getCountryNameLocalized());
        } finally {
            Locale.setDefault(locale);
        }

        // A key the server does not know gives a reply the app reads as a failure; the status is
        // API_FAIL, with no data and the server's message.
        DataSource<AboutResponse> unknown = await(general().getAbout("noSuchKey"));
        assertEquals(DataSource.Status.API_FAIL, unknown.status);
        assertNull(unknown.data);
        assertEquals("Unknown resource: noSuchKey", unknown.message);
    }

    @Test
    public void noServerGivesNoInternetAndHttpErrorGivesError() throws Exception {
        // Names under .invalid never resolve, so the request fails before it reaches any server
        // and becomes NO_INTERNET.
        build("http://backend.invalid/", null);
        DataSource<AboutResponse> offline = await(general().getAbout("aboutUs"));
        assertEquals(DataSource.Status.NO_INTERNET, offline.status);
        assertEquals("No Internet", offline.message);

        // The server is reachable but knows nothing under /nowhere/, so its 404 becomes ERROR with
        // the status code in the message.
        build("http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/nowhere/", null);
        DataSource<AboutResponse> missing = await(general().getAbout("aboutUs"));
        assertEquals(DataSource.Status.ERROR, missing.status);
        assertTrue(missing.message, missing.message.contains("404"));
    }

    @Test
    public void storedTokenReachesServer() throws Exception {
        // Before any session exists, the repository hands back this message.
        assertEquals("Please sign in first", await(booking().getInvoices()).message);
        logIn();
        assertTrue(preferences.isLoggedIn());
        // After logIn, the token interceptor adds the stored token, so the same call now succeeds.
        assertEquals(DataSource.Status.SUCCESS, await(booking().getInvoices()).status);

        // the push token goes out once per user: a log-out asks for it again
        PushDeviceTokenRequest push = new PushDeviceTokenRequest();
        push.setDeviceId("device-1");
        push.setToken("push-token");
        assertEquals(DataSource.Status.SUCCESS, await(auth().pushDeviceToken(push)).status);
        // A successful push registration sets the sent-before flag, and a successful log-out
        // clears it again.
        assertTrue(preferences.isTokenSentBefore());
        LogOutRequest logOut = new LogOutRequest();
        logOut.setDeviceId("device-1");
        assertEquals(DataSource.Status.SUCCESS, await(auth().logOut(logOut)).status);
        assertFalse(preferences.isTokenSentBefore());
    }

    @Test
    public void homeDataFailsWholeWhenOneCallFails() throws Exception {
        // In the first, unchanged run all three parts are present.
        DataSource<HomeData> home = await(home().getHomeData());
        assertEquals(DataSource.Status.SUCCESS, home.status);
        assertFalse(home.data.getBusinessTypes().isEmpty());
        assertFalse(home.data.getAds().isEmpty());
        assertFalse(home.data.getAboutApp().getValue().isEmpty());
        // Taking away the Covid19 resource on the server leaves the about-app text of the next
        // home load with no value.
        server.state().getAsJsonObject("resources").remove("Covid19");
        assertNull(await(home().getHomeData()).data.getAboutApp().getValue()); // an empty text, not none

        RxJavaPlugins.setErrorHandler(error -> { }); // as the app does: the merge has no error consumer
        try {
            // Only the sliders call fails; with it the whole home result is ERROR with no data,
            // not a partial result.
            build(null, "Ads/GetSliders");
            DataSource<HomeData> failed = await(home().getHomeData());
            assertEquals(DataSource.Status.ERROR, failed.status);
            assertNull(failed.data);
        } finally {
            // Restores the default handler so that later tests see undelivered Rx errors again.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void cancelCheckAndFavouritesHandBackWhatTheScreenNeeds() throws Exception {
        logIn();
        DataSource<BaseResponse> refused = await(booking().checkCancelBooking(7001)); // a completed booking
        assertEquals(DataSource.Status.API_FAIL, refused.status);
        // A refused check still hands back the reply, and its message is used as the DataSource
        // message.
        assertEquals(refused.message, refused.data.getMessage());
        // Booking 7003 in the seed can still be cancelled.
        assertEquals(DataSource.Status.SUCCESS, await(booking().checkCancelBooking(7003)).status);

        DataSource<Integer> saved = await(favourites().saveService(101, 7));
        assertEquals(DataSource.Status.SUCCESS, saved.status);
        // saveService hands back the position it was called with, 7, so the screen knows which row
        // to update.
        assertEquals(7, (int) saved.data);
        assertEquals(2, server.state().getAsJsonArray("favouriteServices").size()); // the seed holds one
        // deleteService likewise hands back its position, 3, and the server's list goes from two
        // favourites back to the one in the seed.
        assertEquals(3, (int) await(favourites().deleteService(101, 3)).data);
        assertEquals(1, server.state().getAsJsonArray("favouriteServices").size());
    }
}
