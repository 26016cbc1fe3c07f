/*
 * Builds the app's object graph and hands it to the application and to each screen. The builder
 * takes the application and a context, and build() creates the component. The component's
 * constructor fills its provider fields in two steps. The first step sets up the per-screen
 * factory providers and the chain from context through preferences, the HTTP client, Retrofit
 * services and repositories to view models. The second step builds the view-model map, the
 * ViewModelFactory and the navigator. Injecting the application gives it a dispatching injector
 * keyed by screen class; each screen's factory then makes a small injector that reads the shared
 * providers to set that screen's fields.
 */
package app.di;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import analytics.AnalyticsSession;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.evrivo.glamera.app.MyApplication;
import com.evrivo.glamera.app.MyApplicationMembersInjector;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.AddressesServices;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
import com.evrivo.glamera.data.remote.CreateBookingServices;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.WalletServices;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.data.repo.AddressesRepository_Factory;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.AuthRepository_Factory;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.BookingRepository_Factory;
import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.data.repo.CreateBookingRepository_Factory;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository_Factory;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.GeneralRepository_Factory;
import com.evrivo.glamera.data.repo.HomeRepository;
import com.evrivo.glamera.data.repo.HomeRepository_Factory;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.data.repo.ProviderRepository_Factory;
import com.evrivo.glamera.data.repo.WalletRepository;
import com.evrivo.glamera.data.repo.WalletRepository_Factory;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel;
import com.evrivo.glamera.ui.auth.sign_in.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.auth.sign_in.verify_phone_number.VerifyPhoneNumberViewModel;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivityInjector;
import com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivityInjector;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.offer.OfferActivity;
import com.evrivo.glamera.ui.home.HomeActivityInjector;
import com.evrivo.glamera.ui.home.HomeViewModel;
import com.evrivo.glamera.ui.main.app_under_development.AppUnderDevelopmentActivity;
import com.evrivo.glamera.ui.main.branch.BranchActivity;
import com.evrivo.glamera.ui.main.branch.BranchActivityInjector;
import com.evrivo.glamera.ui.main.branch.BranchViewModel;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.profile.about.ProfileAboutViewModel;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivityInjector;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivityInjector;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivityInjector;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel;
import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;
import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;
import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;
import com.evrivo.glamera.ui.profile.wallet.WalletActivity;
import com.evrivo.glamera.ui.profile.wallet.WalletViewModel;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivityInjector;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivityInjector;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivityInjector;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivityInjector;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivityInjector;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivityInjector;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivityInjector;
import com.evrivo.glamera.ui.provider_details.working_times.ProviderWorkingTimesActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.ui.shared.html_viewer.AboutViewModel;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModelFactory;
import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivityInjector;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivityInjector;
import com.evrivo.glamera.utils.Navigator;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.glamera.utils.ViewModelFactory;
import com.evrivo.glamera.utils.ViewModelFactoryProvider;

import app.di.activity.AboutActivitySubcomponent;
import app.di.activity.AddNewAddressActivitySubcomponent;
import app.di.activity.AppFeedbackActivitySubcomponent;
import app.di.activity.AppUnderDevelopmentActivitySubcomponent;
import app.di.activity.BookingDetailsActivitySubcomponent;
import app.di.activity.BookingListFragmentSubcomponent;
import app.di.activity.BookingStepOneActivitySubcomponent;
import app.di.activity.BookingStepTwoActivitySubcomponent;
import app.di.activity.BranchActivitySubcomponent;
import app.di.activity.CancelBookingActivitySubcomponent;
import app.di.activity.ChangeCityActivitySubcomponent;
import app.di.activity.ChangeLanguageActivitySubcomponent;
import app.di.activity.ListPageFragmentSubcomponent;
import app.di.activity.ContactUsActivitySubcomponent;
import app.di.activity.EditProfileActivitySubcomponent;
import app.di.activity.FavouritesTabsActivitySubcomponent;
import app.di.activity.GallerySliderActivitySubcomponent;
import app.di.activity.HomeActivitySubcomponent;
import app.di.activity.HomeFragmentSubcomponent;
import app.di.activity.OfferActivitySubcomponent;
import app.di.activity.PageFragmentSubcomponent;
import app.di.activity.HtmlViewerActivitySubcomponent;
import app.di.activity.InfoDialogFragmentSubcomponent;
import app.di.activity.InvoicesActivitySubcomponent;
import app.di.activity.InvoicesDetailActivitySubcomponent;
import app.di.activity.OfferFragmentSubcomponent;
import app.di.activity.PackageDetailsActivitySubcomponent;
import app.di.activity.ProfileFragmentSubcomponent;
import app.di.activity.ProviderDetailsActivitySubcomponent;
import app.di.activity.ProviderHoursPopUpSubcomponent;
import app.di.activity.ProviderReviewsActivitySubcomponent;
import app.di.activity.ProviderSubTagsFragmentSubcomponent;
import app.di.activity.ProviderWorkingTimesActivitySubcomponent;
import app.di.activity.RateBookingActivitySubcomponent;
import app.di.activity.ReportBookingActivitySubcomponent;
import app.di.activity.SelectAddressLocationActivitySubcomponent;
import app.di.activity.ServiceDetailsActivitySubcomponent;
import app.di.activity.ShowSuccessMessageActivitySubcomponent;
import app.di.activity.SignInActivitySubcomponent;
import app.di.activity.SignUpActivitySubcomponent;
import app.di.activity.SplashActivitySubcomponent;
import app.di.activity.SuccessBookingActivitySubcomponent;
import app.di.activity.UserAddressesActivitySubcomponent;
import app.di.activity.VerifyPhoneNumberActivitySubcomponent;
import app.di.activity.WalletActivitySubcomponent;
import app.di.activity.WebViewActivitySubcomponent;

import about.ProfileAboutViewModelFactory;

import addnewaddress.AddNewAddressViewModelFactory;


import base.BaseActivityMembersInjector;
import base.BaseDialogFragmentMembersInjector;
import base.BaseFragmentMembersInjector;

import booking.list.BookingListFragment;
import booking.list.BookingListFragmentMembersInjector;
import booking.list.BookingListViewModel;
import booking.list.BookingListViewModel_Factory;

import bookingdetails.BookingDetailsViewModelFactory;

import bookings.BookingsFragment;
import bookingstepone.BookingStepOneViewModelFactory;

import bookingsteptwo.BookingStepTwoViewModelFactory;

import branch.BranchViewModelFactory;

import cancelbooking.CancelBookingViewModelFactory;

import changecity.ChangeCityViewModelFactory;

import changelanguage.ChangeLanguageViewModelFactory;


import contactus.ContactUsViewModelFactory;

import editprofile.EditProfileViewModelFactory;

import favourites.FavouritesFragment;
import favourites.FavouritesViewModel;
import favourites.FavouritesViewModelFactory;

import feedback.AppFeedbackViewModelFactory;

import com.evrivo.glamera.utils.gallery_slider.GallerySliderViewModel;
import gallery.GallerySliderViewModelFactory;

import home.HomeFragment;
import home.HomeFragmentMembersInjector;
import home.HomeFragmentViewModelFactory;
import successbooking.SuccessBookingViewModel;
import successbooking.SuccessBookingViewModelFactory;
import underdevelopment.AppUnderDevelopmentViewModel;
import underdevelopment.AppUnderDevelopmentViewModelFactory;

import homescreen.HomeViewModelFactory;

import hours.ProviderHoursPopUp;

import htmlviewer.AboutViewModelFactory;

import info.InfoDialogFragment;
import info.ItemModel;
import info.ItemModelFactory;

import invoices.InvoiceDetailViewModel;
import invoices.InvoiceDetailViewModelFactory;

import modules.AddressesServicesProvider;
import modules.AnalyticsModule;
import modules.AnalyticsSessionProvider;
import modules.AppModule;
import modules.AppPreferencesProvider;
import modules.AuthServicesProvider;
import modules.BookingDetailsServicesProvider;
import modules.CreateBookingServicesProvider;
import modules.DefaultSharedPreferencesProvider;
import modules.DisposableHolderProvider;
import modules.FavouriteServicesProvider;
import modules.GeneralServicesProvider;
import modules.HeaderInterceptorProvider;
import modules.HttpClientProvider;
import modules.HttpModule;
import modules.NavigatorProvider;
import modules.PreferencesModule;
import modules.ProviderServicesProvider;
import modules.RequestLogger;
import modules.ResourceProviderProvider;
import modules.RetrofitModule;
import modules.RetrofitProvider;
import modules.ServicesModule;
import modules.SharedPreferencesProvider;
import modules.TokenInterceptorProvider;
import modules.UtilsModule;
import modules.WalletServicesProvider;

import offer.ListItemModel;
import offer.ListItemModelFactory;
import offer.OfferFragment;
import offer.OfferFragmentMembersInjector;

import packagedetails.PackageDetailsViewModelFactory;

import presenter.BookingDetailsPresenter;
import presenter.BookingDetailsPresenterFactory;

import profile.ProfileFragment;
import profile.ProfileFragment_MembersInjector;
import profile.ProfileViewModel;
import profile.ProfileViewModel_Factory;

import providerdetails.ProviderDetailsViewModelFactory;

import workingtimes.ProviderWorkingTimesViewModel;
import providerinfo.ProviderInfoViewModelFactory;

import providerreviews.ProviderReviewsViewModelFactory;

import ratebooking.RateBookingViewModelFactory;

import reportbooking.ReportBookingViewModelFactory;


import servicedetails.ServiceDetailsViewModelFactory;

import signin.SignInViewModelFactory;

import signup.SignUpViewModelFactory;

import provider.ProviderSubTagsFragment;
import subtags.ProviderSubTagsFragmentMembersInjector;
import provider.ProviderSubTagsViewModel;
import provider.ProviderSubTagsViewModelFactory;

import successmessage.ShowSuccessMessageViewModel;
import successmessage.ShowSuccessMessageViewModelFactory;

import tabs.TabsViewModel;
import tabs.TabsViewModelFactory;

import useraddresses.UserAddressesViewModelFactory;

import verifyphone.VerifyPhoneNumberViewModelFactory;

import wallet.WalletViewModelFactory;

import webview.WebViewModel;
import webview.WebViewModelFactory;

import java.util.Collections;
import java.util.Map;

/**
 * Implements AppComponent with one provider field per binding. Fields wrapped with
 * DoubleCheck.provider build their object on the first get() and return that same object
 * afterwards, for the life of this component. Fields used as returned leave reuse to the class
 * that built them. Nested injector classes read these fields through their component reference, so
 * every field must be assigned during construction, before any screen is injected.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * First of 46 factory providers. The 37 from here down to offerFactoryProvider serve
     * activities, and the 9 after it serve fragments and dialogs. activityInjectorsMap() keys each
     * one by its screen class.
     */
    private Provider<SplashActivitySubcomponent.Factory> splashFactoryProvider;
    private Provider<ChangeCityActivitySubcomponent.Factory> changeCityFactoryProvider;
    private Provider<ChangeLanguageActivitySubcomponent.Factory> changeLanguageFactoryProvider;
    private Provider<SignUpActivitySubcomponent.Factory> signUpFactoryProvider;
    private Provider<SignInActivitySubcomponent.Factory> signInFactoryProvider;
    private Provider<HomeActivitySubcomponent.Factory> homeFactoryProvider;
    private Provider<EditProfileActivitySubcomponent.Factory> editProfileFactoryProvider;
    private Provider<FavouritesTabsActivitySubcomponent.Factory> favouritesFactoryProvider;
    private Provider<WebViewActivitySubcomponent.Factory> webViewFactoryProvider;
    private Provider<HtmlViewerActivitySubcomponent.Factory> htmlViewerFactoryProvider;
    private Provider<AboutActivitySubcomponent.Factory> aboutFactoryProvider;
    private Provider<AppFeedbackActivitySubcomponent.Factory> appFeedbackFactoryProvider;
    private Provider<ContactUsActivitySubcomponent.Factory> contactUsFactoryProvider;
    private Provider<BranchActivitySubcomponent.Factory> branchFactoryProvider;
    private Provider<GallerySliderActivitySubcomponent.Factory> gallerySliderFactoryProvider;
    private Provider<CancelBookingActivitySubcomponent.Factory> cancelBookingFactoryProvider;
    private Provider<ShowSuccessMessageActivitySubcomponent.Factory> showSuccessMessageFactoryProvider;
    private Provider<RateBookingActivitySubcomponent.Factory> rateBookingFactoryProvider;
    private Provider<ProviderDetailsActivitySubcomponent.Factory> providerDetailsFactoryProvider;
    private Provider<ProviderWorkingTimesActivitySubcomponent.Factory> providerWorkingTimesFactoryProvider;
    private Provider<BookingDetailsActivitySubcomponent.Factory> bookingDetailsFactoryProvider;
    private Provider<ReportBookingActivitySubcomponent.Factory> reportBookingFactoryProvider;
    private Provider<ServiceDetailsActivitySubcomponent.Factory> serviceDetailsFactoryProvider;
    private Provider<BookingStepOneActivitySubcomponent.Factory> bookingStepOneFactoryProvider;
    private Provider<BookingStepTwoActivitySubcomponent.Factory> bookingStepTwoFactoryProvider;
    private Provider<ProviderReviewsActivitySubcomponent.Factory> providerReviewsFactoryProvider;
    private Provider<PackageDetailsActivitySubcomponent.Factory> packageDetailsFactoryProvider;
    private Provider<UserAddressesActivitySubcomponent.Factory> userAddressesFactoryProvider;
    private Provider<AddNewAddressActivitySubcomponent.Factory> addNewAddressFactoryProvider;
    private Provider<SelectAddressLocationActivitySubcomponent.Factory> selectAddressLocationFactoryProvider;
    private Provider<SuccessBookingActivitySubcomponent.Factory> successBookingFactoryProvider;
    private Provider<WalletActivitySubcomponent.Factory> walletFactoryProvider;
    private Provider<AppUnderDevelopmentActivitySubcomponent.Factory> appUnderDevelopmentFactoryProvider;
    private Provider<InvoicesActivitySubcomponent.Factory> invoicesFactoryProvider;
    private Provider<InvoicesDetailActivitySubcomponent.Factory> invoicesDetailFactoryProvider;
    private Provider<VerifyPhoneNumberActivitySubcomponent.Factory> verifyPhoneNumberFactoryProvider;
    private Provider<OfferActivitySubcomponent.Factory> offerFactoryProvider;
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentFactoryProvider;
    /**
     * Serves BookingsFragment through PageFactory, whose injector sets no fields on the fragment.
     */
    private Provider<PageFragmentSubcomponent.Factory> bookingsFragmentFactoryProvider;
    private Provider<BookingListFragmentSubcomponent.Factory> bookingListFragmentFactoryProvider;
    private Provider<OfferFragmentSubcomponent.Factory> offerFragmentFactoryProvider;
    private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentFactoryProvider;
    private Provider<ProviderSubTagsFragmentSubcomponent.Factory> providerSubTagsFragmentFactoryProvider;
    /**
     * Serves FavouritesFragment through ChatFactory; activityInjectorsMap() keys it by
     * FavouritesFragment.class.
     */
    private Provider<ListPageFragmentSubcomponent.Factory> chatFragmentFactoryProvider;
    private Provider<InfoDialogFragmentSubcomponent.Factory> infoDialogFragmentFactoryProvider;
    private Provider<ProviderHoursPopUpSubcomponent.Factory> providerHoursPopUpFactoryProvider;
    /**
     * Holds the context given to the builder. Every binding that needs a Context reads it from
     * here: both SharedPreferences, the resource provider and the navigator.
     */
    private Provider<Context> contextProvider;
    /**
     * Two separate SharedPreferences bindings, made by two different provider classes from the
     * same context. Both are passed, with the resource provider, into appPreferencesProvider.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SharedPreferences> defaultSharedPreferencesProvider;
    private Provider<ResourceProvider> resourceProviderProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * Despite its name, this yields the AnalyticsSession. injectApplication and several screen
     * injectors pass it to their analytics setters, and the sub-tags fragment passes it to
     * injectUserFlowTracker.
     */
    private Provider<AnalyticsSession> tokenProvider;
    /**
     * Three interceptor providers feed the HTTP client. Only the token interceptor is wrapped in
     * DoubleCheck, and it is also the only one of the three that is passed app preferences.
     */
    private Provider<Interceptor> tokenInterceptorProvider;
    private Provider<Interceptor> headerInterceptorProvider;
    private Provider<Interceptor> requestLoggerProvider;
    private Provider<OkHttpClient> httpClientProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<AddressesServices> addressesServicesProvider;
    private Provider<GeneralServices> generalServicesProvider;
    /**
     * Every repository factory in this component receives this provider. It is not wrapped in
     * DoubleCheck, so whether repositories share one CompositeDisposable depends on
     * DisposableHolderProvider.
     */
    private Provider<CompositeDisposable> disposableHolderProvider;
    /**
     * Repository providers come from the _Factory create calls and are not wrapped in DoubleCheck
     * here. Each view-model provider is handed the repository provider itself, not a repository
     * instance.
     */
    private Provider<GeneralRepository> generalRepositoryProvider;
    private Provider<ChangeCityViewModel> changeCityViewModelProvider;
    private Provider<ChangeLanguageViewModel> changeLanguageViewModelProvider;
    private Provider<AuthServices> authServicesProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<SignInViewModel> signInViewModelProvider;
    private Provider<SignUpViewModel> signUpViewModelProvider;
    /**
     * Holds the HomeViewModel of the home UI package, built on the auth repository. The
     * home.HomeViewModel in homeFragmentViewModelProvider is a different class and sits under its
     * own key in the view-model map.
     */
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<EditProfileViewModel> editProfileViewModelProvider;
    private Provider<AboutViewModel> aboutViewModelProvider;
    private Provider<ContactUsViewModel> contactUsViewModelProvider;
    private Provider<BranchViewModel> branchViewModelProvider;
    private Provider<BookingDetailsServices> bookingDetailsServicesProvider;
    private Provider<BookingRepository> bookingRepositoryProvider;
    private Provider<CancelBookingViewModel> cancelBookingViewModelProvider;
    private Provider<RateBookingViewModel> rateBookingViewModelProvider;
    private Provider<ProviderServices> providerServicesProvider;
    private Provider<ProviderRepository> providerRepositoryProvider;
    private Provider<FavouriteServices> favouriteServicesProvider;
    private Provider<FavouriteRepository> favouriteRepositoryProvider;
    private Provider<ProviderDetailsViewModel> providerDetailsViewModelProvider;
    /**
     * Holds the ProviderWorkingTimesViewModel provider, which ProviderInfoViewModelFactory builds
     * from the provider repository.
     */
    private Provider<ProviderWorkingTimesViewModel> providerInfoViewModelProvider;
    private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;
    private Provider<ReportBookingViewModel> reportBookingViewModelProvider;
    private Provider<ServiceDetailsViewModel> serviceDetailsViewModelProvider;
    private Provider<CreateBookingServices> createBookingServicesProvider;
    private Provider<CreateBookingRepository> createBookingRepositoryProvider;
    private Provider<BookingStepOneViewModel> bookingStepOneViewModelProvider;
    private Provider<WalletServices> walletServicesProvider;
    private Provider<WalletRepository> walletRepositoryProvider;
    private Provider<BookingStepTwoViewModel> bookingStepTwoViewModelProvider;
    private Provider<ProviderReviewsViewModel> providerReviewsViewModelProvider;
    private Provider<AddressesRepository> addressesRepositoryProvider;
    private Provider<UserAddressesViewModel> userAddressesViewModelProvider;
    private Provider<AddNewAddressViewModel> addNewAddressViewModelProvider;
    private Provider<WalletViewModel> walletViewModelProvider;
    private Provider<InvoiceDetailViewModel> invoiceDetailViewModelProvider;
    private Provider<VerifyPhoneNumberViewModel> verifyPhoneNumberViewModelProvider;
    private Provider<HomeRepository> homeRepositoryProvider;
    /**
     * Provider for the home.HomeViewModel class, built from the home, favourite, booking and
     * general repositories.
     */
    private Provider<home.HomeViewModel> homeFragmentViewModelProvider;
    private Provider<BookingListViewModel> bookingListViewModelProvider;
    private Provider<ListItemModel> listItemModelProvider;
    private Provider<ProfileViewModel> profileViewModelProvider;
    /**
     * Holds the FavouritesViewModel provider, built from the favourite repository and keyed by
     * FavouritesViewModel.class in the map.
     */
    private Provider<FavouritesViewModel> chatViewModelProvider;
    /**
     * Map from ViewModel class to that class's provider, used to build the ViewModelFactory. It is
     * assigned in initializeSecond, after every view-model provider it lists.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesMap;
    /**
     * The one ViewModelFactory given to every activity, fragment and dialog injector except
     * PageInjector. The first get() builds it from the map, and later calls return that same
     * object.
     */
    private Provider<ViewModelFactory> injectorFactory;
    /**
     * One Navigator built from the builder's context and given to every activity injector. The
     * fragment and dialog injectors never receive it.
     */
    private Provider<Navigator> navigatorProvider;
    /**
     * This component itself, passed to each subcomponent factory. The anonymous factory providers
     * read it through DaggerAppComponent.this only when get() runs.
     */
    private final DaggerAppComponent self = this;

    /**
     * Runs the two initializers in this order. initializeSecond reads repository and view-model
     * fields that initializeFirst assigns, so reversing them would pass null providers into the
     * map and into the ViewModelFactory.
     */
    private DaggerAppComponent(AppModule appModule, PreferencesModule preferencesModule, ServicesModule servicesModule, RetrofitModule retrofitModule, HttpModule httpModule, UtilsModule utilsModule, AnalyticsModule analyticsModule, MyApplication myApplication, Context context) {
        initializeFirst(appModule, preferencesModule, servicesModule, retrofitModule, httpModule, utilsModule, analyticsModule, myApplication, context);
        initializeSecond(appModule, preferencesModule, servicesModule, retrofitModule, httpModule, utilsModule, analyticsModule, myApplication, context);
    }

    /**
     * Starting point for callers: set application and context on the returned builder, then call
     * build(). No component exists before build() returns.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call, from activityInjectorsMap() and an
     * empty string-keyed map, so lookups rely on the class-keyed entries alone. A screen class
     * with no entry has no factory to dispatch to.
     */
    private DispatchingAndroidInjector<Object> injectorsMap() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorsMap(), Collections.emptyMap());
    }

    /**
     * Assigns the factory providers and the whole dependency chain in dependency order. Each
     * provider created here receives the current value of every field passed to it, so a field
     * must be assigned before any line that passes it. For example, appPreferencesProvider must
     * follow both SharedPreferences providers and resourceProviderProvider, and the token
     * interceptor must follow appPreferencesProvider.
     */
    private void initializeFirst(AppModule appModule, PreferencesModule preferencesModule, ServicesModule servicesModule, RetrofitModule retrofitModule, HttpModule httpModule, UtilsModule utilsModule, AnalyticsModule analyticsModule, MyApplication myApplication, Context context) {
        // Each factory provider is an anonymous class whose get() builds a new factory around this
        // component, with nothing cached; all 46 follow this pattern. These providers read nothing
        // until get() is called, so their order relative to each other does not matter.
        this.splashFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
            @Override
            public SplashActivitySubcomponent.Factory get() {
                return new SplashFactory(DaggerAppComponent.this.self);
            }
        };
        // The ChangeCity factory's injector also sets app preferences on the activity, besides the
        // two base members.
        this.changeCityFactoryProvider = new Provider<ChangeCityActivitySubcomponent.Factory>() {
            @Override
            public ChangeCityActivitySubcomponent.Factory get() {
                return new ChangeCityFactory(DaggerAppComponent.this.self);
            }
        };
        this.changeLanguageFactoryProvider = new Provider<ChangeLanguageActivitySubcomponent.Factory>() {
            @Override
            public ChangeLanguageActivitySubcomponent.Factory get() {
                return new ChangeLanguageFactory(DaggerAppComponent.this.self);
            }
        };
        // SignUp, Home and the other screen factories below are built the same way. Each differs
        // only in which injector its create() returns.
        this.signUpFactoryProvider = new Provider<SignUpActivitySubcomponent.Factory>() {
            @Override
            public SignUpActivitySubcomponent.Factory get() {
                return new SignUpFactory(DaggerAppComponent.this.self);
            }
        };
        this.signInFactoryProvider = new Provider<SignInActivitySubcomponent.Factory>() {
            @Override
            public SignInActivitySubcomponent.Factory get() {
                return new SignInFactory(DaggerAppComponent.this.self);
            }
        };
        this.homeFactoryProvider = new Provider<HomeActivitySubcomponent.Factory>() {
            @Override
            public HomeActivitySubcomponent.Factory get() {
                return new HomeFactory(DaggerAppComponent.this.self);
            }
        };
        this.editProfileFactoryProvider = new Provider<EditProfileActivitySubcomponent.Factory>() {
            @Override
            public EditProfileActivitySubcomponent.Factory get() {
                return new EditProfileFactory(DaggerAppComponent.this.self);
            }
        };
        this.favouritesFactoryProvider = new Provider<FavouritesTabsActivitySubcomponent.Factory>() {
            @Override
            public FavouritesTabsActivitySubcomponent.Factory get() {
                return new FavouritesFactory(DaggerAppComponent.this.self);
            }
        };
        this.webViewFactoryProvider = new Provider<WebViewActivitySubcomponent.Factory>() {
            @Override
            public WebViewActivitySubcomponent.Factory get() {
                return new WebViewFactory(DaggerAppComponent.this.self);
            }
        };
        this.htmlViewerFactoryProvider = new Provider<HtmlViewerActivitySubcomponent.Factory>() {
            @Override
            public HtmlViewerActivitySubcomponent.Factory get() {
                return new HtmlViewerFactory(DaggerAppComponent.this.self);
            }
        };
        this.aboutFactoryProvider = new Provider<AboutActivitySubcomponent.Factory>() {
            @Override
            public AboutActivitySubcomponent.Factory get() {
                return new AboutFactory(DaggerAppComponent.this.self);
            }
        };
        this.appFeedbackFactoryProvider = new Provider<AppFeedbackActivitySubcomponent.Factory>() {
            @Override
            public AppFeedbackActivitySubcomponent.Factory get() {
                return new AppFeedbackFactory(DaggerAppComponent.this.self);
            }
        };
        this.contactUsFactoryProvider = new Provider<ContactUsActivitySubcomponent.Factory>() {
            @Override
            public ContactUsActivitySubcomponent.Factory get() {
                return new ContactUsFactory(DaggerAppComponent.this.self);
            }
        };
        this.branchFactoryProvider = new Provider<BranchActivitySubcomponent.Factory>() {
            @Override
            public BranchActivitySubcomponent.Factory get() {
                return new BranchFactory(DaggerAppComponent.this.self);
            }
        };
        this.gallerySliderFactoryProvider = new Provider<GallerySliderActivitySubcomponent.Factory>() {
            @Override
            public GallerySliderActivitySubcomponent.Factory get() {
                return new GallerySliderFactory(DaggerAppComponent.this.self);
            }
        };
        this.cancelBookingFactoryProvider = new Provider<CancelBookingActivitySubcomponent.Factory>() {
            @Override
            public CancelBookingActivitySubcomponent.Factory get() {
                return new CancelBookingFactory(DaggerAppComponent.this.self);
            }
        };
        this.showSuccessMessageFactoryProvider = new Provider<ShowSuccessMessageActivitySubcomponent.Factory>() {
            @Override
            public ShowSuccessMessageActivitySubcomponent.Factory get() {
                // ShowSuccessMessageActivity is served by SuccessMessageFactory, and
                // activityInjectorsMap() keys it by ShowSuccessMessageActivity.class.
                return new SuccessMessageFactory(DaggerAppComponent.this.self);
            }
        };
        this.rateBookingFactoryProvider = new Provider<RateBookingActivitySubcomponent.Factory>() {
            @Override
            public RateBookingActivitySubcomponent.Factory get() {
                return new RateBookingFactory(DaggerAppComponent.this.self);
            }
        };
        this.providerDetailsFactoryProvider = new Provider<ProviderDetailsActivitySubcomponent.Factory>() {
            @Override
            public ProviderDetailsActivitySubcomponent.Factory get() {
                return new ProviderDetailsFactory(DaggerAppComponent.this.self);
            }
        };
        this.providerWorkingTimesFactoryProvider = new Provider<ProviderWorkingTimesActivitySubcomponent.Factory>() {
            @Override
            public ProviderWorkingTimesActivitySubcomponent.Factory get() {
                // ProviderWorkingTimesActivity is served by WorkingTimesFactory.
                return new WorkingTimesFactory(DaggerAppComponent.this.self);
            }
        };
        this.bookingDetailsFactoryProvider = new Provider<BookingDetailsActivitySubcomponent.Factory>() {
            @Override
            public BookingDetailsActivitySubcomponent.Factory get() {
                return new BookingDetailsFactory(DaggerAppComponent.this.self);
            }
        };
        this.reportBookingFactoryProvider = new Provider<ReportBookingActivitySubcomponent.Factory>() {
            @Override
            public ReportBookingActivitySubcomponent.Factory get() {
                return new ReportBookingFactory(DaggerAppComponent.this.self);
            }
        };
        this.serviceDetailsFactoryProvider = new Provider<ServiceDetailsActivitySubcomponent.Factory>() {
            @Override
            public ServiceDetailsActivitySubcomponent.Factory get() {
                return new ServiceDetailsFactory(DaggerAppComponent.this.self);
            }
        };
        this.bookingStepOneFactoryProvider = new Provider<BookingStepOneActivitySubcomponent.Factory>() {
            @Override
            public BookingStepOneActivitySubcomponent.Factory get() {
                return new BookingStepOneFactory(DaggerAppComponent.this.self);
            }
        };
        this.bookingStepTwoFactoryProvider = new Provider<BookingStepTwoActivitySubcomponent.Factory>() {
            @Override
            public BookingStepTwoActivitySubcomponent.Factory get() {
                return new BookingStepTwoFactory(DaggerAppComponent.this.self);
            }
        };
        this.providerReviewsFactoryProvider = new Provider<ProviderReviewsActivitySubcomponent.Factory>() {
            @Override
            public ProviderReviewsActivitySubcomponent.Factory get() {
                return new ProviderReviewsFactory(DaggerAppComponent.this.self);
            }
        };
        this.packageDetailsFactoryProvider = new Provider<PackageDetailsActivitySubcomponent.Factory>() {
            @Override
            public PackageDetailsActivitySubcomponent.Factory get() {
                return new PackageDetailsFactory(DaggerAppComponent.this.self);
            }
        };
        this.userAddressesFactoryProvider = new Provider<UserAddressesActivitySubcomponent.Factory>() {
            @Override
            public UserAddressesActivitySubcomponent.Factory get() {
                return new UserAddressesFactory(DaggerAppComponent.this.self);
            }
        };
        this.addNewAddressFactoryProvider = new Provider<AddNewAddressActivitySubcomponent.Factory>() {
            @Override
            public AddNewAddressActivitySubcomponent.Factory get() {
                // AddNewAddressActivity is served by AddAddressFactory.
                return new AddAddressFactory(DaggerAppComponent.this.self);
            }
        };
        this.selectAddressLocationFactoryProvider = new Provider<SelectAddressLocationActivitySubcomponent.Factory>() {
            @Override
            public SelectAddressLocationActivitySubcomponent.Factory get() {
                // SelectAddressLocationActivity is served by LocationFactory.
                return new LocationFactory(DaggerAppComponent.this.self);
            }
        };
        this.successBookingFactoryProvider = new Provider<SuccessBookingActivitySubcomponent.Factory>() {
            @Override
            public SuccessBookingActivitySubcomponent.Factory get() {
                return new SuccessBookingFactory(DaggerAppComponent.this.self);
            }
        };
        this.walletFactoryProvider = new Provider<WalletActivitySubcomponent.Factory>() {
            @Override
            public WalletActivitySubcomponent.Factory get() {
                return new WalletFactory(DaggerAppComponent.this.self);
            }
        };
        this.appUnderDevelopmentFactoryProvider = new Provider<AppUnderDevelopmentActivitySubcomponent.Factory>() {
            @Override
            public AppUnderDevelopmentActivitySubcomponent.Factory get() {
                // AppUnderDevelopmentActivity is served by DevelopmentFactory.
                return new DevelopmentFactory(DaggerAppComponent.this.self);
            }
        };
        this.invoicesFactoryProvider = new Provider<InvoicesActivitySubcomponent.Factory>() {
            @Override
            public InvoicesActivitySubcomponent.Factory get() {
                // InvoicesActivity is served by InvoiceFactory. InvoicesDetailActivity, just
                // below, is served by InvoiceDetailFactory.
                return new InvoiceFactory(DaggerAppComponent.this.self);
            }
        };
        this.invoicesDetailFactoryProvider = new Provider<InvoicesDetailActivitySubcomponent.Factory>() {
            @Override
            public InvoicesDetailActivitySubcomponent.Factory get() {
                return new InvoiceDetailFactory(DaggerAppComponent.this.self);
            }
        };
        this.verifyPhoneNumberFactoryProvider = new Provider<VerifyPhoneNumberActivitySubcomponent.Factory>() {
            @Override
            public VerifyPhoneNumberActivitySubcomponent.Factory get() {
                // VerifyPhoneNumberActivity is served by VerifyPhoneFactory.
                return new VerifyPhoneFactory(DaggerAppComponent.this.self);
            }
        };
        this.offerFactoryProvider = new Provider<OfferActivitySubcomponent.Factory>() {
            @Override
            public OfferActivitySubcomponent.Factory get() {
                return new OfferFactory(DaggerAppComponent.this.self);
            }
        };
        // Assigned before homeFragmentFactoryProvider, the reverse of the field order. No get()
        // runs during construction, so the order has no effect.
        this.bookingsFragmentFactoryProvider = new Provider<PageFragmentSubcomponent.Factory>() {
            @Override
            public PageFragmentSubcomponent.Factory get() {
                // PageFactory ignores the component when it creates an injector.
                return new PageFactory(DaggerAppComponent.this.self);
            }
        };
        this.homeFragmentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentSubcomponent.Factory get() {
                // HomeFragment is served by TermsFactory.
                return new TermsFactory(DaggerAppComponent.this.self);
            }
        };
        this.bookingListFragmentFactoryProvider = new Provider<BookingListFragmentSubcomponent.Factory>() {
            @Override
            public BookingListFragmentSubcomponent.Factory get() {
                // BookingListFragment is served by NotificationFactory.
                return new NotificationFactory(DaggerAppComponent.this.self);
            }
        };
        this.offerFragmentFactoryProvider = new Provider<OfferFragmentSubcomponent.Factory>() {
            @Override
            public OfferFragmentSubcomponent.Factory get() {
                // OfferFragment is served by ProviderFactory, which builds a ProviderInjector.
                // Neither class touches the provider services or the provider repository.
                return new ProviderFactory(DaggerAppComponent.this.self);
            }
        };
        this.profileFragmentFactoryProvider = new Provider<ProfileFragmentSubcomponent.Factory>() {
            @Override
            public ProfileFragmentSubcomponent.Factory get() {
                return new ProfileFactory(DaggerAppComponent.this.self);
            }
        };
        this.providerSubTagsFragmentFactoryProvider = new Provider<ProviderSubTagsFragmentSubcomponent.Factory>() {
            @Override
            public ProviderSubTagsFragmentSubcomponent.Factory get() {
                // ProviderSubTagsFragment is served by ReviewFactory.
                return new ReviewFactory(DaggerAppComponent.this.self);
            }
        };
        this.chatFragmentFactoryProvider = new Provider<ListPageFragmentSubcomponent.Factory>() {
            @Override
            public ListPageFragmentSubcomponent.Factory get() {
                // FavouritesFragment is served by ChatFactory.
                return new ChatFactory(DaggerAppComponent.this.self);
            }
        };
        this.infoDialogFragmentFactoryProvider = new Provider<InfoDialogFragmentSubcomponent.Factory>() {
            @Override
            public InfoDialogFragmentSubcomponent.Factory get() {
                // InfoDialogFragment is served by MessageDetailsFactory.
                return new MessageDetailsFactory(DaggerAppComponent.this.self);
            }
        };
        this.providerHoursPopUpFactoryProvider = new Provider<ProviderHoursPopUpSubcomponent.Factory>() {
            @Override
            public ProviderHoursPopUpSubcomponent.Factory get() {
                // ProviderHoursPopUp is served by SelectedItemFactory. This is the last of the 46
                // factory providers.
                return new SelectedItemFactory(DaggerAppComponent.this.self);
            }
        };
        // InstanceFactory returns the builder's context on every get(), and this provider roots
        // the chain that follows.
        this.contextProvider = InstanceFactory.create(context);
        // The SharedPreferences instance is created on the first get() and kept. DoubleCheck makes
        // every later get() return that same object, including calls from other threads.
        this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesProvider.provide(preferencesModule, this.contextProvider));
        this.defaultSharedPreferencesProvider = DoubleCheck.provider(DefaultSharedPreferencesProvider.provide(preferencesModule, this.contextProvider));
        // A single ResourceProvider built from the context. App preferences, the request logger
        // and the auth repository all use it.
        this.resourceProviderProvider = DoubleCheck.provider(ResourceProviderProvider.provide(utilsModule, this.contextProvider));
        // App preferences combine the two SharedPreferences and the resource provider, so the
        // three lines above must come first. The cached result is the same object that the
        // application, the screen injectors, the interceptor and the repositories receive.
        this.appPreferencesProvider = DoubleCheck.provider(AppPreferencesProvider.provide(preferencesModule, this.sharedPreferencesProvider, this.defaultSharedPreferencesProvider, this.resourceProviderProvider));
        // AnalyticsSession depends only on AnalyticsModule, not on other bindings. It is cached,
        // so the application and every screen given analytics share one session object.
        this.tokenProvider = DoubleCheck.provider(AnalyticsSessionProvider.provide(analyticsModule));
        // Passed appPreferencesProvider, so it must be assigned after that field.
        this.tokenInterceptorProvider = DoubleCheck.provider(TokenInterceptorProvider.provide(httpModule, this.appPreferencesProvider));
        // The header interceptor and the request logger are assigned as returned, without the
        // DoubleCheck.provider call used on the surrounding lines.
        this.headerInterceptorProvider = HeaderInterceptorProvider.provide(httpModule);
        this.requestLoggerProvider = RequestLogger.provide(httpModule, this.resourceProviderProvider);
        // The HTTP client is passed all three interceptor providers and is cached, so one client
        // serves every Retrofit service in this component.
        this.httpClientProvider = DoubleCheck.provider(HttpClientProvider.provide(httpModule, this.tokenInterceptorProvider, this.headerInterceptorProvider, this.requestLoggerProvider));
        // Retrofit wraps the cached client and is cached itself. All eight service providers below
        // are built from this one provider.
        this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.provide(retrofitModule, this.httpClientProvider));
        // Each service provider is cached, so each API interface is built from Retrofit once, on
        // its first get().
        this.addressesServicesProvider = DoubleCheck.provider(AddressesServicesProvider.provide(servicesModule, this.retrofitProvider));
        this.generalServicesProvider = DoubleCheck.provider(GeneralServicesProvider.provide(servicesModule, this.retrofitProvider));
        // The only binding taken from AppModule here. It is not wrapped in DoubleCheck.
        this.disposableHolderProvider = DisposableHolderProvider.provide(appModule);
        // GeneralRepository takes preferences, general services and the disposable holder. It
        // backs nine view models: change city, change language, about, contact us, branch,
        // provider details, booking step two, home.HomeViewModel and ListItemModel.
        this.generalRepositoryProvider = GeneralRepository_Factory.create(this.appPreferencesProvider, this.generalServicesProvider, this.disposableHolderProvider);
        // View-model providers are handed repository providers, so each field they are passed must
        // already be assigned by this point.
        this.changeCityViewModelProvider = ChangeCityViewModelFactory.create(this.generalRepositoryProvider);
        this.changeLanguageViewModelProvider = ChangeLanguageViewModelFactory.create(this.appPreferencesProvider, this.generalRepositoryProvider);
        // Auth services feed AuthRepository, the only repository here that is also passed the
        // resource provider.
        this.authServicesProvider = DoubleCheck.provider(AuthServicesProvider.provide(servicesModule, this.retrofitProvider));
        this.authRepositoryProvider = AuthRepository_Factory.create(this.authServicesProvider, this.appPreferencesProvider, this.resourceProviderProvider, this.disposableHolderProvider);
        // The auth repository provider backs sign in, sign up, the home activity view model, edit
        // profile, phone verification and the profile view model.
        this.signInViewModelProvider = SignInViewModelFactory.create(this.authRepositoryProvider);
        this.signUpViewModelProvider = SignUpViewModelFactory.create(this.authRepositoryProvider);
        this.homeViewModelProvider = HomeViewModelFactory.create(this.authRepositoryProvider);
        // Edit profile is also passed app preferences directly, alongside the auth repository.
        this.editProfileViewModelProvider = EditProfileViewModelFactory.create(this.authRepositoryProvider, this.appPreferencesProvider);
        this.aboutViewModelProvider = AboutViewModelFactory.create(this.generalRepositoryProvider);
        this.contactUsViewModelProvider = ContactUsViewModelFactory.create(this.generalRepositoryProvider);
        this.branchViewModelProvider = BranchViewModelFactory.create(this.generalRepositoryProvider);
        // Booking details services back BookingRepository. That repository feeds the cancel, rate,
        // report, booking details, provider reviews, invoice detail, booking list and
        // home.HomeViewModel providers.
        this.bookingDetailsServicesProvider = DoubleCheck.provider(BookingDetailsServicesProvider.provide(servicesModule, this.retrofitProvider));
        this.bookingRepositoryProvider = BookingRepository_Factory.create(this.bookingDetailsServicesProvider, this.appPreferencesProvider, this.disposableHolderProvider);
        this.cancelBookingViewModelProvider = CancelBookingViewModelFactory.create(this.bookingRepositoryProvider);
        // Rate booking is passed preferences first and the booking repository second. The argument
        // order must match the factory's create signature.
        this.rateBookingViewModelProvider = RateBookingViewModelFactory.create(this.appPreferencesProvider, this.bookingRepositoryProvider);
        this.providerServicesProvider = DoubleCheck.provider(ProviderServicesProvider.provide(servicesModule, this.retrofitProvider));
        // ProviderRepository reads both provider services and general services, so both fields
        // must be assigned above this line.
        this.providerRepositoryProvider = ProviderRepository_Factory.create(this.appPreferencesProvider, this.providerServicesProvider, this.generalServicesProvider, this.disposableHolderProvider);
        this.favouriteServicesProvider = DoubleCheck.provider(FavouriteServicesProvider.provide(servicesModule, this.retrofitProvider));
        // FavouriteRepository is also passed provider services, so it must follow the provider
        // services assignment above.
        this.favouriteRepositoryProvider = FavouriteRepository_Factory.create(this.favouriteServicesProvider, this.providerServicesProvider, this.appPreferencesProvider, this.disposableHolderProvider);
        // Provider details takes four inputs: preferences plus the provider, favourite and general
        // repositories. All four are assigned by this point.
        this.providerDetailsViewModelProvider = ProviderDetailsViewModelFactory.create(this.appPreferencesProvider, this.providerRepositoryProvider, this.favouriteRepositoryProvider, this.generalRepositoryProvider);
        this.providerInfoViewModelProvider = ProviderInfoViewModelFactory.create(this.providerRepositoryProvider);
        this.bookingDetailsViewModelProvider = BookingDetailsViewModelFactory.create(this.bookingRepositoryProvider);
        this.reportBookingViewModelProvider = ReportBookingViewModelFactory.create(this.bookingRepositoryProvider);
        // Service details uses the same provider and favourite repositories as provider details,
        // but without the general repository.
        this.serviceDetailsViewModelProvider = ServiceDetailsViewModelFactory.create(this.appPreferencesProvider, this.providerRepositoryProvider, this.favouriteRepositoryProvider);
        // Create-booking services back the repository that both booking steps share.
        this.createBookingServicesProvider = DoubleCheck.provider(CreateBookingServicesProvider.provide(servicesModule, this.retrofitProvider));
        this.createBookingRepositoryProvider = CreateBookingRepository_Factory.create(this.createBookingServicesProvider, this.appPreferencesProvider, this.disposableHolderProvider);
        this.bookingStepOneViewModelProvider = BookingStepOneViewModelFactory.create(this.createBookingRepositoryProvider);
        // Wallet services and the wallet repository are assigned here because booking step two, on
        // the line after next, is passed the wallet repository.
        this.walletServicesProvider = DoubleCheck.provider(WalletServicesProvider.provide(servicesModule, this.retrofitProvider));
        this.walletRepositoryProvider = WalletRepository_Factory.create(this.walletServicesProvider, this.appPreferencesProvider, this.disposableHolderProvider);
        // Booking step two combines the create-booking, general and wallet repositories, and all
        // three are assigned above.
        this.bookingStepTwoViewModelProvider = BookingStepTwoViewModelFactory.create(this.createBookingRepositoryProvider, this.generalRepositoryProvider, this.walletRepositoryProvider);
        this.providerReviewsViewModelProvider = ProviderReviewsViewModelFactory.create(this.providerRepositoryProvider, this.appPreferencesProvider, this.bookingRepositoryProvider);
        // AddressesRepository uses the addresses services assigned just after Retrofit. It backs
        // the user-address list and add-address view models.
        this.addressesRepositoryProvider = AddressesRepository_Factory.create(this.addressesServicesProvider, this.appPreferencesProvider, this.disposableHolderProvider);
        this.userAddressesViewModelProvider = UserAddressesViewModelFactory.create(this.addressesRepositoryProvider);
        this.addNewAddressViewModelProvider = AddNewAddressViewModelFactory.create(this.addressesRepositoryProvider, this.appPreferencesProvider);
        this.walletViewModelProvider = WalletViewModelFactory.create(this.walletRepositoryProvider);
        this.invoiceDetailViewModelProvider = InvoiceDetailViewModelFactory.create(this.bookingRepositoryProvider);
        this.verifyPhoneNumberViewModelProvider = VerifyPhoneNumberViewModelFactory.create(this.authRepositoryProvider);
        // HomeRepository is not passed preferences; it uses the provider and general services.
        this.homeRepositoryProvider = HomeRepository_Factory.create(this.providerServicesProvider, this.generalServicesProvider, this.disposableHolderProvider);
        // home.HomeViewModel takes four repositories, all assigned above, and is the only view
        // model here that uses the home repository.
        this.homeFragmentViewModelProvider = HomeFragmentViewModelFactory.create(this.homeRepositoryProvider, this.favouriteRepositoryProvider, this.bookingRepositoryProvider, this.generalRepositoryProvider);
        // Last assignment of the first step. The remaining three view-model providers are created
        // in initializeSecond, ahead of the map that needs them.
        this.bookingListViewModelProvider = BookingListViewModel_Factory.create(this.bookingRepositoryProvider);
    }

    /**
     * Finishes construction: creates the last three view-model providers, builds the class-keyed
     * view-model map, then wraps it in the ViewModelFactory and adds the navigator. The parameters
     * mirror initializeFirst, but only utilsModule is read here. Each map entry pairs a ViewModel
     * class with either a field provider or a shared factory from getInstance(). HomeViewModel and
     * home.HomeViewModel are different classes, so they occupy separate keys.
     */
    private void initializeSecond(AppModule appModule, PreferencesModule preferencesModule, ServicesModule servicesModule, RetrofitModule retrofitModule, HttpModule httpModule, UtilsModule utilsModule, AnalyticsModule analyticsModule, MyApplication myApplication, Context context) {
        // ListItemModel draws on the general and provider repositories, both assigned in
        // initializeFirst.
        this.listItemModelProvider = ListItemModelFactory.create(this.generalRepositoryProvider, this.providerRepositoryProvider);
        // ProfileViewModel takes the auth and wallet repositories, both assigned in
        // initializeFirst.
        this.profileViewModelProvider = ProfileViewModel_Factory.create(this.authRepositoryProvider, this.walletRepositoryProvider);
        // FavouritesViewModel is the last provider the map needs, so the map built next must come
        // after this line.
        this.chatViewModelProvider = FavouritesViewModelFactory.create(this.favouriteRepositoryProvider);
        // Providers are passed raw because the map builder is invariant in its value type.
        this.viewModelFactoriesMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(42)
                .put(BookingDetailsPresenter.class, (Provider) BookingDetailsPresenterFactory.getInstance())
                .put(ChangeCityViewModel.class, (Provider) this.changeCityViewModelProvider)
                .put(ChangeLanguageViewModel.class, (Provider) this.changeLanguageViewModelProvider)
                .put(SignInViewModel.class, (Provider) this.signInViewModelProvider)
                .put(SignUpViewModel.class, (Provider) this.signUpViewModelProvider)
                .put(HomeViewModel.class, (Provider) this.homeViewModelProvider)
                .put(EditProfileViewModel.class, (Provider) this.editProfileViewModelProvider)
                .put(TabsViewModel.class, (Provider) TabsViewModelFactory.getInstance())
                .put(WebViewModel.class, (Provider) WebViewModelFactory.getInstance())
                .put(AboutViewModel.class, (Provider) this.aboutViewModelProvider)
                .put(ProfileAboutViewModel.class, (Provider) ProfileAboutViewModelFactory.getInstance())
                .put(AppFeedbackViewModel.class, (Provider) AppFeedbackViewModelFactory.getInstance())
                .put(ContactUsViewModel.class, (Provider) this.contactUsViewModelProvider)
                .put(BranchViewModel.class, (Provider) this.branchViewModelProvider)
                .put(GallerySliderViewModel.class, (Provider) GallerySliderViewModelFactory.getInstance())
                .put(CancelBookingViewModel.class, (Provider) this.cancelBookingViewModelProvider)
                .put(ShowSuccessMessageViewModel.class, (Provider) ShowSuccessMessageViewModelFactory.getInstance())
                .put(RateBookingViewModel.class, (Provider) this.rateBookingViewModelProvider)
                .put(ProviderDetailsViewModel.class, (Provider) this.providerDetailsViewModelProvider)
                .put(ProviderWorkingTimesViewModel.class, (Provider) this.providerInfoViewModelProvider)
                .put(BookingDetailsViewModel.class, (Provider) this.bookingDetailsViewModelProvider)
                .put(ReportBookingViewModel.class, (Provider) this.reportBookingViewModelProvider)
                .put(ServiceDetailsViewModel.class, (Provider) this.serviceDetailsViewModelProvider)
                .put(BookingStepOneViewModel.class, (Provider) this.bookingStepOneViewModelProvider)
                .put(BookingStepTwoViewModel.class, (Provider) this.bookingStepTwoViewModelProvider)
                .put(ProviderReviewsViewModel.class, (Provider) this.providerReviewsViewModelProvider)
                .put(PackageDetailsViewModel.class, (Provider) PackageDetailsViewModelFactory.getInstance())
                .put(UserAddressesViewModel.class, (Provider) this.userAddressesViewModelProvider)
                .put(AddNewAddressViewModel.class, (Provider) this.addNewAddressViewModelProvider)
                .put(SelectAddressLocationViewModel.class, (Provider) SelectAddressLocationViewModelFactory.getInstance())
                .put(WalletViewModel.class, (Provider) this.walletViewModelProvider)
                .put(InvoiceDetailViewModel.class, (Provider) this.invoiceDetailViewModelProvider)
                .put(VerifyPhoneNumberViewModel.class, (Provider) this.verifyPhoneNumberViewModelProvider)
                .put(home.HomeViewModel.class, (Provider) this.homeFragmentViewModelProvider)
                .put(SuccessBookingViewModel.class, (Provider) SuccessBookingViewModelFactory.getInstance())
                .put(AppUnderDevelopmentViewModel.class, (Provider) AppUnderDevelopmentViewModelFactory.getInstance())
                .put(BookingListViewModel.class, (Provider) this.bookingListViewModelProvider)
                .put(ListItemModel.class, (Provider) this.listItemModelProvider)
                .put(ProfileViewModel.class, (Provider) this.profileViewModelProvider)
                .put(ProviderSubTagsViewModel.class, (Provider) ProviderSubTagsViewModelFactory.getInstance())
                .put(FavouritesViewModel.class, (Provider) this.chatViewModelProvider)
                .put(ItemModel.class, (Provider) ItemModelFactory.getInstance())
                .build();
        // injectorFactory wraps the view-model map and must follow it. The 42 passed when the map
        // starts matches the 42 entries added, one per ViewModel class. Keep the two in step when
        // adding or removing an entry. Entries built from getInstance() take no dependencies. The
        // others use the providers wired above.
        this.injectorFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(this.viewModelFactoriesMap));
        // The navigator's inputs are the context and utils module, both set before construction
        // began. It is cached like the ViewModelFactory, so every activity injector passes the
        // same Navigator.
        this.navigatorProvider = DoubleCheck.provider(NavigatorProvider.provide(utilsModule, this.contextProvider));
    }

    /**
     * Sets three members on the application: a new dispatching injector, the shared app
     * preferences and the analytics session. If nothing has used the preference chain yet, the
     * get() on appPreferencesProvider here builds it from the builder's context.
     */
    private MyApplication injectApplication(MyApplication myApplication) {
        // Worked path for a SplashActivity injected through this dispatcher: the lookup by
        // SplashActivity.class finds splashFactoryProvider, get() returns a new SplashFactory,
        // create() returns a SplashInjector, and inject() sets the view-model factory, navigator,
        // preferences and analytics.
        MyApplicationMembersInjector.injectAndroidInjector(myApplication, injectorsMap());
        MyApplicationMembersInjector.injectAppPreferences(myApplication, this.appPreferencesProvider.get());
        // tokenProvider yields the AnalyticsSession, which is stored through injectAnalytics.
        MyApplicationMembersInjector.injectAnalytics(myApplication, this.tokenProvider.get());
        return myApplication;
    }

    /**
     * Maps each screen class to the provider of its subcomponent factory. There are 37 activities
     * and 9 fragments or dialogs, which is the 46 passed when the map starts. A screen missing
     * here gets no factory from this map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorsMap() {
        // Each put casts the typed factory provider to a raw Provider so it fits the
        // AndroidInjector.Factory value type. A new map is built on every call, and this method is
        // called once per injectorsMap() call. Keep the 46 in step with the number of put calls
        // when adding or removing a screen.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46)
                .put(SplashActivity.class, (Provider) this.splashFactoryProvider)
                .put(ChangeCityActivity.class, (Provider) this.changeCityFactoryProvider)
                .put(ChangeLanguageActivity.class, (Provider) this.changeLanguageFactoryProvider)
                .put(SignUpActivity.class, (Provider) this.signUpFactoryProvider)
                .put(SignInActivity.class, (Provider) this.signInFactoryProvider)
                .put(HomeActivity.class, (Provider) this.homeFactoryProvider)
                .put(EditProfileActivity.class, (Provider) this.editProfileFactoryProvider)
                .put(FavouritesTabsActivity.class, (Provider) this.favouritesFactoryProvider)
                .put(WebViewActivity.class, (Provider) this.webViewFactoryProvider)
                .put(HTMLViewerActivity.class, (Provider) this.htmlViewerFactoryProvider)
                .put(AboutActivity.class, (Provider) this.aboutFactoryProvider)
                .put(AppFeedbackActivity.class, (Provider) this.appFeedbackFactoryProvider)
                .put(ContactUsActivity.class, (Provider) this.contactUsFactoryProvider)
                .put(BranchActivity.class, (Provider) this.branchFactoryProvider)
                .put(GallerySliderActivity.class, (Provider) this.gallerySliderFactoryProvider)
                .put(CancelBookingActivity.class, (Provider) this.cancelBookingFactoryProvider)
                .put(ShowSuccessMessageActivity.class, (Provider) this.showSuccessMessageFactoryProvider)
                .put(RateBookingActivity.class, (Provider) this.rateBookingFactoryProvider)
                .put(ProviderDetailsActivity.class, (Provider) this.providerDetailsFactoryProvider)
                .put(ProviderWorkingTimesActivity.class, (Provider) this.providerWorkingTimesFactoryProvider)
                .put(BookingDetailsActivity.class, (Provider) this.bookingDetailsFactoryProvider)
                .put(ReportBookingActivity.class, (Provider) this.reportBookingFactoryProvider)
                .put(ServiceDetailsActivity.class, (Provider) this.serviceDetailsFactoryProvider)
                .put(BookingStepOneActivity.class, (Provider) this.bookingStepOneFactoryProvider)
                .put(BookingStepTwoActivity.class, (Provider) this.bookingStepTwoFactoryProvider)
                .put(ProviderReviewsActivity.class, (Provider) this.providerReviewsFactoryProvider)
                .put(PackageDetailsActivity.class, (Provider) this.packageDetailsFactoryProvider)
                .put(UserAddressesActivity.class, (Provider) this.userAddressesFactoryProvider)
                .put(AddNewAddressActivity.class, (Provider) this.addNewAddressFactoryProvider)
                .put(SelectAddressLocationActivity.class, (Provider) this.selectAddressLocationFactoryProvider)
                .put(SuccessBookingActivity.class, (Provider) this.successBookingFactoryProvider)
                .put(WalletActivity.class, (Provider) this.walletFactoryProvider)
                .put(AppUnderDevelopmentActivity.class, (Provider) this.appUnderDevelopmentFactoryProvider)
                .put(InvoicesActivity.class, (Provider) this.invoicesFactoryProvider)
                .put(InvoicesDetailActivity.class, (Provider) this.invoicesDetailFactoryProvider)
                .put(VerifyPhoneNumberActivity.class, (Provider) this.verifyPhoneNumberFactoryProvider)
                .put(OfferActivity.class, (Provider) this.offerFactoryProvider)
                .put(HomeFragment.class, (Provider) this.homeFragmentFactoryProvider)
                .put(BookingsFragment.class, (Provider) this.bookingsFragmentFactoryProvider)
                .put(BookingListFragment.class, (Provider) this.bookingListFragmentFactoryProvider)
                .put(OfferFragment.class, (Provider) this.offerFragmentFactoryProvider)
                .put(ProfileFragment.class, (Provider) this.profileFragmentFactoryProvider)
                .put(ProviderSubTagsFragment.class, (Provider) this.providerSubTagsFragmentFactoryProvider)
                .put(FavouritesFragment.class, (Provider) this.chatFragmentFactoryProvider)
                .put(InfoDialogFragment.class, (Provider) this.infoDialogFragmentFactoryProvider)
                .put(ProviderHoursPopUp.class, (Provider) this.providerHoursPopUpFactoryProvider)
                .build();
    }

    /**
     * The component's only public injection method. It sets the application's members and discards
     * the returned reference.
     */
    @Override
    public void inject(MyApplication myApplication) {
        injectApplication(myApplication);
    }

    /**
     * Collects the two required inputs. Each setter rejects null immediately, and build() rejects
     * an input that was never set.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * Both fields stay null until their setters run, which is what build() checks for.
         */
        private MyApplication application;
        private Context context;

        private Builder() {
        }

        /**
         * Returns this builder so the two setters can be chained before build().
         */
        @Override
        public Builder application(MyApplication myApplication) {
            // The value goes through Preconditions.checkNotNull before it is stored.
            this.application = Preconditions.checkNotNull(myApplication);
            return this;
        }

        /**
         * This context roots every preference, resource, network and navigator binding. A null
         * value throws here, before any component exists.
         */
        @Override
        public Builder context(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        /**
         * Checks both inputs, then creates a fresh instance of each of the seven modules. Every
         * build() call therefore yields an independent component with its own cached objects.
         */
        @Override
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException, naming the class, when its
            // setter was never called.
            Preconditions.checkBuilderRequirement(this.application, MyApplication.class);
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            // The component keeps no field for any module; each module is only passed to the two
            // initializers.
            return new DaggerAppComponent(new AppModule(), new PreferencesModule(), new ServicesModule(), new RetrofitModule(), new HttpModule(), new UtilsModule(), new AnalyticsModule(), this.application, this.context);
        }
    }

    /**
     * Each create() call yields a new SplashInjector. The activity is passed to
     * Preconditions.checkNotNull first.
     */
    private static final class SplashFactory implements SplashActivitySubcomponent.Factory {
        /**
         * Back reference that each injector created here uses to read the shared providers.
         */
        private final DaggerAppComponent component;

        private SplashFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public SplashActivitySubcomponent create(SplashActivity splashActivity) {
            // checkNotNull throws NullPointerException for a null activity, so no injector is ever
            // made for null.
            Preconditions.checkNotNull(splashActivity);
            // The injector constructor receives the activity but keeps only the component;
            // inject() is given the activity again.
            return new SplashInjector(this.component, splashActivity);
        }
    }

    /**
     * Sets four members on SplashActivity, as the home, provider details, both booking-step and
     * success booking injectors do for their screens.
     */
    private static final class SplashInjector implements SplashActivitySubcomponent {
        private final DaggerAppComponent component;

        private SplashInjector(DaggerAppComponent component, SplashActivity splashActivity) {
            this.component = component;
        }

        /**
         * The two base members come first, from BaseActivityMembersInjector, then the screen's own
         * preferences and analytics. All four values come from cached component providers, so
         * every SplashActivity receives the same objects.
         */
        private SplashActivity injectMembers(SplashActivity splashActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(splashActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(splashActivity, this.component.navigatorProvider.get());
            SplashActivityInjector.injectAppPreferences(splashActivity, this.component.appPreferencesProvider.get());
            SplashActivityInjector.injectAnalytics(splashActivity, this.component.tokenProvider.get());
            return splashActivity;
        }

        /**
         * Called by the dispatching injector after create(). It discards the return value of
         * injectMembers.
         */
        @Override
        public void inject(SplashActivity splashActivity) {
            injectMembers(splashActivity);
        }
    }

    /**
     * Creates a new SignUpInjector per call after rejecting a null activity.
     */
    private static final class SignUpFactory implements SignUpActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private SignUpFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public SignUpActivitySubcomponent create(SignUpActivity signUpActivity) {
            Preconditions.checkNotNull(signUpActivity);
            return new SignUpInjector(this.component, signUpActivity);
        }
    }

    /**
     * Sets the two base members plus app preferences on SignUpActivity.
     */
    private static final class SignUpInjector implements SignUpActivitySubcomponent {
        private final DaggerAppComponent component;

        private SignUpInjector(DaggerAppComponent component, SignUpActivity signUpActivity) {
            this.component = component;
        }

        /**
         * The shared ViewModelFactory it sets holds the SignUpViewModel entry, built on the auth
         * repository provider.
         */
        private SignUpActivity injectMembers(SignUpActivity signUpActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(signUpActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(signUpActivity, this.component.navigatorProvider.get());
            SignUpActivityInjector.injectAppPreferences(signUpActivity, this.component.appPreferencesProvider.get());
            return signUpActivity;
        }

        @Override
        public void inject(SignUpActivity signUpActivity) {
            injectMembers(signUpActivity);
        }
    }

    /**
     * Creates a new SignInInjector per call after rejecting a null activity.
     */
    private static final class SignInFactory implements SignInActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private SignInFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public SignInActivitySubcomponent create(SignInActivity signInActivity) {
            Preconditions.checkNotNull(signInActivity);
            return new SignInInjector(this.component, signInActivity);
        }
    }

    /**
     * SignInActivity receives only the view-model factory and the navigator, with no
     * screen-specific members.
     */
    private static final class SignInInjector implements SignInActivitySubcomponent {
        private final DaggerAppComponent component;

        private SignInInjector(DaggerAppComponent component, SignInActivity signInActivity) {
            this.component = component;
        }

        /**
         * The ViewModelFactory set here maps SignInViewModel to a provider built on the auth
         * repository.
         */
        private SignInActivity injectMembers(SignInActivity signInActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(signInActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(signInActivity, this.component.navigatorProvider.get());
            return signInActivity;
        }

        @Override
        public void inject(SignInActivity signInActivity) {
            injectMembers(signInActivity);
        }
    }

    /**
     * Creates a new HomeInjector per call after rejecting a null activity.
     */
    private static final class HomeFactory implements HomeActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private HomeFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public HomeActivitySubcomponent create(HomeActivity homeActivity) {
            Preconditions.checkNotNull(homeActivity);
            return new HomeInjector(this.component, homeActivity);
        }
    }

    /**
     * Sets four members on HomeActivity, including the shared AnalyticsSession.
     */
    private static final class HomeInjector implements HomeActivitySubcomponent {
        private final DaggerAppComponent component;

        private HomeInjector(DaggerAppComponent component, HomeActivity homeActivity) {
            this.component = component;
        }

        /**
         * Preferences and analytics go through HomeActivityInjector after the two base members.
         * The factory maps HomeViewModel, the one from the home UI package, to the auth-repository
         * provider.
         */
        private HomeActivity injectMembers(HomeActivity homeActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(homeActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(homeActivity, this.component.navigatorProvider.get());
            HomeActivityInjector.injectAppPreferences(homeActivity, this.component.appPreferencesProvider.get());
            HomeActivityInjector.injectAnalytics(homeActivity, this.component.tokenProvider.get());
            return homeActivity;
        }

        @Override
        public void inject(HomeActivity homeActivity) {
            injectMembers(homeActivity);
        }
    }

    /**
     * Creates a new ChangeCityInjector per call after rejecting a null activity.
     */
    private static final class ChangeCityFactory implements ChangeCityActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private ChangeCityFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ChangeCityActivitySubcomponent create(ChangeCityActivity changeCityActivity) {
            Preconditions.checkNotNull(changeCityActivity);
            return new ChangeCityInjector(this.component, changeCityActivity);
        }
    }

    /**
     * Sets three members on ChangeCityActivity: the view-model factory, the navigator and app
     * preferences.
     */
    private static final class ChangeCityInjector implements ChangeCityActivitySubcomponent {
        private final DaggerAppComponent component;

        private ChangeCityInjector(DaggerAppComponent component, ChangeCityActivity changeCityActivity) {
            this.component = component;
        }

        /**
         * The ViewModelFactory set here maps ChangeCityViewModel to a provider built on the
         * general repository.
         */
        private ChangeCityActivity injectMembers(ChangeCityActivity changeCityActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(changeCityActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(changeCityActivity, this.component.navigatorProvider.get());
            ChangeCityActivityInjector.injectAppPreferences(changeCityActivity, this.component.appPreferencesProvider.get());
            return changeCityActivity;
        }

        @Override
        public void inject(ChangeCityActivity changeCityActivity) {
            injectMembers(changeCityActivity);
        }
    }

    /**
     * Creates a new ChangeLanguageInjector per call after rejecting a null activity.
     */
    private static final class ChangeLanguageFactory implements ChangeLanguageActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private ChangeLanguageFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ChangeLanguageActivitySubcomponent create(ChangeLanguageActivity changeLanguageActivity) {
            Preconditions.checkNotNull(changeLanguageActivity);
            return new ChangeLanguageInjector(this.component, changeLanguageActivity);
        }
    }

    /**
     * Sets three members on ChangeLanguageActivity: the view-model factory, the navigator and app
     * preferences.
     */
    private static final class ChangeLanguageInjector implements ChangeLanguageActivitySubcomponent {
        private final DaggerAppComponent component;

        private ChangeLanguageInjector(DaggerAppComponent component, ChangeLanguageActivity changeLanguageActivity) {
            this.component = component;
        }

        /**
         * The preferences set directly here are the same cached object that the
         * ChangeLanguageViewModel provider is also passed.
         */
        private ChangeLanguageActivity injectMembers(ChangeLanguageActivity changeLanguageActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(changeLanguageActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(changeLanguageActivity, this.component.navigatorProvider.get());
            ChangeLanguageActivityInjector.injectAppPreferences(changeLanguageActivity, this.component.appPreferencesProvider.get());
            return changeLanguageActivity;
        }

        @Override
        public void inject(ChangeLanguageActivity changeLanguageActivity) {
            injectMembers(changeLanguageActivity);
        }
    }

    /**
     * Creates a new EditProfileInjector per call after rejecting a null activity.
     */
    private static final class EditProfileFactory implements EditProfileActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private EditProfileFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public EditProfileActivitySubcomponent create(EditProfileActivity editProfileActivity) {
            Preconditions.checkNotNull(editProfileActivity);
            return new EditProfileInjector(this.component, editProfileActivity);
        }
    }

    /**
     * Sets three members on EditProfileActivity: the view-model factory, the navigator and app
     * preferences.
     */
    private static final class EditProfileInjector implements EditProfileActivitySubcomponent {
        private final DaggerAppComponent component;

        private EditProfileInjector(DaggerAppComponent component, EditProfileActivity editProfileActivity) {
            this.component = component;
        }

        /**
         * EditProfileViewModel's provider is passed the same preferences object as the activity,
         * plus the auth repository.
         */
        private EditProfileActivity injectMembers(EditProfileActivity editProfileActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(editProfileActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(editProfileActivity, this.component.navigatorProvider.get());
            EditProfileActivityInjector.injectAppPreferences(editProfileActivity, this.component.appPreferencesProvider.get());
            return editProfileActivity;
        }

        @Override
        public void inject(EditProfileActivity editProfileActivity) {
            injectMembers(editProfileActivity);
        }
    }

    /**
     * Serves FavouritesTabsActivity, creating a new FavouritesInjector per call after rejecting
     * null.
     */
    private static final class FavouritesFactory implements FavouritesTabsActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private FavouritesFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public FavouritesTabsActivitySubcomponent create(FavouritesTabsActivity favouritesTabsActivity) {
            Preconditions.checkNotNull(favouritesTabsActivity);
            return new FavouritesInjector(this.component, favouritesTabsActivity);
        }
    }

    /**
     * FavouritesTabsActivity receives only the two base members.
     */
    private static final class FavouritesInjector implements FavouritesTabsActivitySubcomponent {
        private final DaggerAppComponent component;

        private FavouritesInjector(DaggerAppComponent component, FavouritesTabsActivity favouritesTabsActivity) {
            this.component = component;
        }

        /**
         * Both values come from DoubleCheck-wrapped providers, so repeated injections set
         * identical objects.
         */
        private FavouritesTabsActivity injectMembers(FavouritesTabsActivity favouritesTabsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(favouritesTabsActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(favouritesTabsActivity, this.component.navigatorProvider.get());
            return favouritesTabsActivity;
        }

        @Override
        public void inject(FavouritesTabsActivity favouritesTabsActivity) {
            injectMembers(favouritesTabsActivity);
        }
    }

    /**
     * Creates a new WebViewInjector per call after rejecting a null activity.
     */
    private static final class WebViewFactory implements WebViewActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private WebViewFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public WebViewActivitySubcomponent create(WebViewActivity webViewActivity) {
            Preconditions.checkNotNull(webViewActivity);
            return new WebViewInjector(this.component, webViewActivity);
        }
    }

    /**
     * WebViewActivity receives only the view-model factory and the navigator.
     */
    private static final class WebViewInjector implements WebViewActivitySubcomponent {
        private final DaggerAppComponent component;

        private WebViewInjector(DaggerAppComponent component, WebViewActivity webViewActivity) {
            this.component = component;
        }

        /**
         * The factory set here also holds the WebViewModel entry, which comes from
         * WebViewModelFactory.getInstance() and is passed no dependencies.
         */
        private WebViewActivity injectMembers(WebViewActivity webViewActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(webViewActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(webViewActivity, this.component.navigatorProvider.get());
            return webViewActivity;
        }

        @Override
        public void inject(WebViewActivity webViewActivity) {
            injectMembers(webViewActivity);
        }
    }

    /**
     * Serves HTMLViewerActivity, creating a new HtmlViewerInjector per call after rejecting null.
     */
    private static final class HtmlViewerFactory implements HtmlViewerActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private HtmlViewerFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public HtmlViewerActivitySubcomponent create(HTMLViewerActivity hTMLViewerActivity) {
            Preconditions.checkNotNull(hTMLViewerActivity);
            return new HtmlViewerInjector(this.component, hTMLViewerActivity);
        }
    }

    /**
     * HTMLViewerActivity receives only the two base members.
     */
    private static final class HtmlViewerInjector implements HtmlViewerActivitySubcomponent {
        private final DaggerAppComponent component;

        private HtmlViewerInjector(DaggerAppComponent component, HTMLViewerActivity hTMLViewerActivity) {
            this.component = component;
        }

        /**
         * The shared factory includes AboutViewModel, from the html_viewer package, built on the
         * general repository.
         */
        private HTMLViewerActivity injectMembers(HTMLViewerActivity hTMLViewerActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(hTMLViewerActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(hTMLViewerActivity, this.component.navigatorProvider.get());
            return hTMLViewerActivity;
        }

        @Override
        public void inject(HTMLViewerActivity hTMLViewerActivity) {
            injectMembers(hTMLViewerActivity);
        }
    }

    /**
     * Creates a new AboutInjector per call after rejecting a null activity.
     */
    private static final class AboutFactory implements AboutActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private AboutFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public AboutActivitySubcomponent create(AboutActivity aboutActivity) {
            Preconditions.checkNotNull(aboutActivity);
            return new AboutInjector(this.component, aboutActivity);
        }
    }

    /**
     * AboutActivity receives only the view-model factory and the navigator.
     */
    private static final class AboutInjector implements AboutActivitySubcomponent {
        private final DaggerAppComponent component;

        private AboutInjector(DaggerAppComponent component, AboutActivity aboutActivity) {
            this.component = component;
        }

        /**
         * The factory set here holds a ProfileAboutViewModel entry from getInstance(), separate
         * from the AboutViewModel entry.
         */
        private AboutActivity injectMembers(AboutActivity aboutActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(aboutActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(aboutActivity, this.component.navigatorProvider.get());
            return aboutActivity;
        }

        @Override
        public void inject(AboutActivity aboutActivity) {
            injectMembers(aboutActivity);
        }
    }

    /**
     * Creates a new AppFeedbackInjector per call after rejecting a null activity.
     */
    private static final class AppFeedbackFactory implements AppFeedbackActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private AppFeedbackFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public AppFeedbackActivitySubcomponent create(AppFeedbackActivity appFeedbackActivity) {
            Preconditions.checkNotNull(appFeedbackActivity);
            return new AppFeedbackInjector(this.component, appFeedbackActivity);
        }
    }

    /**
     * Sets three members on AppFeedbackActivity: the view-model factory, the navigator and app
     * preferences.
     */
    private static final class AppFeedbackInjector implements AppFeedbackActivitySubcomponent {
        private final DaggerAppComponent component;

        private AppFeedbackInjector(DaggerAppComponent component, AppFeedbackActivity appFeedbackActivity) {
            this.component = component;
        }

        /**
         * AppFeedbackViewModel's map entry comes from getInstance(), so any preferences this
         * screen uses arrive through the member set here.
         */
        private AppFeedbackActivity injectMembers(AppFeedbackActivity appFeedbackActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(appFeedbackActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(appFeedbackActivity, this.component.navigatorProvider.get());
            AppFeedbackActivityInjector.injectAppPreferences(appFeedbackActivity, this.component.appPreferencesProvider.get());
            return appFeedbackActivity;
        }

        @Override
        public void inject(AppFeedbackActivity appFeedbackActivity) {
            injectMembers(appFeedbackActivity);
        }
    }

    /**
     * Creates a new BranchInjector per call after rejecting a null activity.
     */
    private static final class BranchFactory implements BranchActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private BranchFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public BranchActivitySubcomponent create(BranchActivity branchActivity) {
            Preconditions.checkNotNull(branchActivity);
            return new BranchInjector(this.component, branchActivity);
        }
    }

    /**
     * Sets three members on BranchActivity: the view-model factory, the navigator and app
     * preferences.
     */
    private static final class BranchInjector implements BranchActivitySubcomponent {
        private final DaggerAppComponent component;

        private BranchInjector(DaggerAppComponent component, BranchActivity branchActivity) {
            this.component = component;
        }

        /**
         * The ViewModelFactory maps BranchViewModel to a provider built on the general repository.
         */
        private BranchActivity injectMembers(BranchActivity branchActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(branchActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(branchActivity, this.component.navigatorProvider.get());
            BranchActivityInjector.injectAppPreferences(branchActivity, this.component.appPreferencesProvider.get());
            return branchActivity;
        }

        @Override
        public void inject(BranchActivity branchActivity) {
            injectMembers(branchActivity);
        }
    }

    /**
     * Creates a new ContactUsInjector per call after rejecting a null activity.
     */
    private static final class ContactUsFactory implements ContactUsActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private ContactUsFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ContactUsActivitySubcomponent create(ContactUsActivity contactUsActivity) {
            Preconditions.checkNotNull(contactUsActivity);
            return new ContactUsInjector(this.component, contactUsActivity);
        }
    }

    /**
     * ContactUsActivity receives only the two base members.
     */
    private static final class ContactUsInjector implements ContactUsActivitySubcomponent {
        private final DaggerAppComponent component;

        private ContactUsInjector(DaggerAppComponent component, ContactUsActivity contactUsActivity) {
            this.component = component;
        }

        /**
         * The factory set here maps ContactUsViewModel to a provider built on the general
         * repository.
         */
        private ContactUsActivity injectMembers(ContactUsActivity contactUsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(contactUsActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(contactUsActivity, this.component.navigatorProvider.get());
            return contactUsActivity;
        }

        @Override
        public void inject(ContactUsActivity contactUsActivity) {
            injectMembers(contactUsActivity);
        }
    }

    /**
     * Creates a new GallerySliderInjector per call after rejecting a null activity.
     */
    private static final class GallerySliderFactory implements GallerySliderActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private GallerySliderFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public GallerySliderActivitySubcomponent create(GallerySliderActivity gallerySliderActivity) {
            Preconditions.checkNotNull(gallerySliderActivity);
            return new GallerySliderInjector(this.component, gallerySliderActivity);
        }
    }

    /**
     * GallerySliderActivity receives only the two base members.
     */
    private static final class GallerySliderInjector implements GallerySliderActivitySubcomponent {
        private final DaggerAppComponent component;

        private GallerySliderInjector(DaggerAppComponent component, GallerySliderActivity gallerySliderActivity) {
            this.component = component;
        }

        /**
         * GallerySliderViewModel's entry in the shared factory comes from getInstance() and is
         * passed no dependencies.
         */
        private GallerySliderActivity injectMembers(GallerySliderActivity gallerySliderActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(gallerySliderActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(gallerySliderActivity, this.component.navigatorProvider.get());
            return gallerySliderActivity;
        }

        @Override
        public void inject(GallerySliderActivity gallerySliderActivity) {
            injectMembers(gallerySliderActivity);
        }
    }

    /**
     * Creates a new CancelBookingInjector per call after rejecting a null activity.
     */
    private static final class CancelBookingFactory implements CancelBookingActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private CancelBookingFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public CancelBookingActivitySubcomponent create(CancelBookingActivity cancelBookingActivity) {
            Preconditions.checkNotNull(cancelBookingActivity);
            return new CancelBookingInjector(this.component, cancelBookingActivity);
        }
    }

    /**
     * CancelBookingActivity receives only the view-model factory and the navigator.
     */
    private static final class CancelBookingInjector implements CancelBookingActivitySubcomponent {
        private final DaggerAppComponent component;

        private CancelBookingInjector(DaggerAppComponent component, CancelBookingActivity cancelBookingActivity) {
            this.component = component;
        }

        /**
         * The factory set here maps CancelBookingViewModel to a provider built on the booking
         * repository.
         */
        private CancelBookingActivity injectMembers(CancelBookingActivity cancelBookingActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(cancelBookingActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(cancelBookingActivity, this.component.navigatorProvider.get());
            return cancelBookingActivity;
        }

        @Override
        public void inject(CancelBookingActivity cancelBookingActivity) {
            injectMembers(cancelBookingActivity);
        }
    }

    /**
     * Serves ShowSuccessMessageActivity, creating a new SuccessMessageInjector per call after
     * rejecting null.
     */
    private static final class SuccessMessageFactory implements ShowSuccessMessageActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private SuccessMessageFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ShowSuccessMessageActivitySubcomponent create(ShowSuccessMessageActivity showSuccessMessageActivity) {
            Preconditions.checkNotNull(showSuccessMessageActivity);
            return new SuccessMessageInjector(this.component, showSuccessMessageActivity);
        }
    }

    /**
     * ShowSuccessMessageActivity receives only the two base members.
     */
    private static final class SuccessMessageInjector implements ShowSuccessMessageActivitySubcomponent {
        private final DaggerAppComponent component;

        private SuccessMessageInjector(DaggerAppComponent component, ShowSuccessMessageActivity showSuccessMessageActivity) {
            this.component = component;
        }

        /**
         * ShowSuccessMessageViewModel's entry comes from getInstance() and is passed no
         * dependencies.
         */
        private ShowSuccessMessageActivity injectMembers(ShowSuccessMessageActivity showSuccessMessageActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(showSuccessMessageActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(showSuccessMessageActivity, this.component.navigatorProvider.get());
            return showSuccessMessageActivity;
        }

        @Override
        public void inject(ShowSuccessMessageActivity showSuccessMessageActivity) {
            injectMembers(showSuccessMessageActivity);
        }
    }

    /**
     * Creates a new RateBookingInjector per call after rejecting a null activity.
     */
    private static final class RateBookingFactory implements RateBookingActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private RateBookingFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public RateBookingActivitySubcomponent create(RateBookingActivity rateBookingActivity) {
            Preconditions.checkNotNull(rateBookingActivity);
            return new RateBookingInjector(this.component, rateBookingActivity);
        }
    }

    /**
     * RateBookingActivity receives only the two base members, although its view model's provider
     * is passed preferences.
     */
    private static final class RateBookingInjector implements RateBookingActivitySubcomponent {
        private final DaggerAppComponent component;

        private RateBookingInjector(DaggerAppComponent component, RateBookingActivity rateBookingActivity) {
            this.component = component;
        }

        /**
         * The ViewModelFactory maps RateBookingViewModel to a provider built on app preferences
         * and the booking repository.
         */
        private RateBookingActivity injectMembers(RateBookingActivity rateBookingActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(rateBookingActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(rateBookingActivity, this.component.navigatorProvider.get());
            return rateBookingActivity;
        }

        @Override
        public void inject(RateBookingActivity rateBookingActivity) {
            injectMembers(rateBookingActivity);
        }
    }

    /**
     * Creates a new ProviderDetailsInjector per call after rejecting a null activity.
     */
    private static final class ProviderDetailsFactory implements ProviderDetailsActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private ProviderDetailsFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ProviderDetailsActivitySubcomponent create(ProviderDetailsActivity providerDetailsActivity) {
            Preconditions.checkNotNull(providerDetailsActivity);
            return new ProviderDetailsInjector(this.component, providerDetailsActivity);
        }
    }

    /**
     * Sets four members on ProviderDetailsActivity, including the shared AnalyticsSession.
     */
    private static final class ProviderDetailsInjector implements ProviderDetailsActivitySubcomponent {
        private final DaggerAppComponent component;

        private ProviderDetailsInjector(DaggerAppComponent component, ProviderDetailsActivity providerDetailsActivity) {
            this.component = component;
        }

        /**
         * Preferences and analytics go through ProviderDetailsActivityInjector after the base
         * members. The factory's ProviderDetailsViewModel entry draws on four inputs.
         */
        private ProviderDetailsActivity injectMembers(ProviderDetailsActivity providerDetailsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(providerDetailsActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(providerDetailsActivity, this.component.navigatorProvider.get());
            ProviderDetailsActivityInjector.injectAppPreferences(providerDetailsActivity, this.component.appPreferencesProvider.get());
            ProviderDetailsActivityInjector.injectAnalytics(providerDetailsActivity, this.component.tokenProvider.get());
            return providerDetailsActivity;
        }

        @Override
        public void inject(ProviderDetailsActivity providerDetailsActivity) {
            injectMembers(providerDetailsActivity);
        }
    }

    /**
     * Serves ProviderWorkingTimesActivity, creating a new WorkingTimesInjector per call after
     * rejecting null.
     */
    private static final class WorkingTimesFactory implements ProviderWorkingTimesActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private WorkingTimesFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ProviderWorkingTimesActivitySubcomponent create(ProviderWorkingTimesActivity providerWorkingTimesActivity) {
            Preconditions.checkNotNull(providerWorkingTimesActivity);
            return new WorkingTimesInjector(this.component, providerWorkingTimesActivity);
        }
    }

    /**
     * ProviderWorkingTimesActivity receives only the two base members.
     */
    private static final class WorkingTimesInjector implements ProviderWorkingTimesActivitySubcomponent {
        private final DaggerAppComponent component;

        private WorkingTimesInjector(DaggerAppComponent component, ProviderWorkingTimesActivity providerWorkingTimesActivity) {
            this.component = component;
        }

        /**
         * The factory maps ProviderWorkingTimesViewModel to providerInfoViewModelProvider, which
         * is built on the provider repository.
         */
        private ProviderWorkingTimesActivity injectMembers(ProviderWorkingTimesActivity providerWorkingTimesActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(providerWorkingTimesActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(providerWorkingTimesActivity, this.component.navigatorProvider.get());
            return providerWorkingTimesActivity;
        }

        @Override
        public void inject(ProviderWorkingTimesActivity providerWorkingTimesActivity) {
            injectMembers(providerWorkingTimesActivity);
        }
    }

    /**
     * Creates a new BookingDetailsInjector per call after rejecting a null activity.
     */
    private static final class BookingDetailsFactory implements BookingDetailsActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private BookingDetailsFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public BookingDetailsActivitySubcomponent create(BookingDetailsActivity bookingDetailsActivity) {
            Preconditions.checkNotNull(bookingDetailsActivity);
            return new BookingDetailsInjector(this.component, bookingDetailsActivity);
        }
    }

    /**
     * Sets three members on BookingDetailsActivity: the view-model factory, the navigator and app
     * preferences.
     */
    private static final class BookingDetailsInjector implements BookingDetailsActivitySubcomponent {
        private final DaggerAppComponent component;

        private BookingDetailsInjector(DaggerAppComponent component, BookingDetailsActivity bookingDetailsActivity) {
            this.component = component;
        }

        /**
         * The shared factory holds both a BookingDetailsViewModel entry, on the booking
         * repository, and a BookingDetailsPresenter entry from getInstance().
         */
        private BookingDetailsActivity injectMembers(BookingDetailsActivity bookingDetailsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(bookingDetailsActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(bookingDetailsActivity, this.component.navigatorProvider.get());
            BookingDetailsActivityInjector.injectAppPreferences(bookingDetailsActivity, this.component.appPreferencesProvider.get());
            return bookingDetailsActivity;
        }

        @Override
        public void inject(BookingDetailsActivity bookingDetailsActivity) {
            injectMembers(bookingDetailsActivity);
        }
    }

    /**
     * Creates a new ReportBookingInjector per call after rejecting a null activity.
     */
    private static final class ReportBookingFactory implements ReportBookingActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private ReportBookingFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ReportBookingActivitySubcomponent create(ReportBookingActivity reportBookingActivity) {
            Preconditions.checkNotNull(reportBookingActivity);
            return new ReportBookingInjector(this.component, reportBookingActivity);
        }
    }

    /**
     * ReportBookingActivity receives only the two base members.
     */
    private static final class ReportBookingInjector implements ReportBookingActivitySubcomponent {
        private final DaggerAppComponent component;

        private ReportBookingInjector(DaggerAppComponent component, ReportBookingActivity reportBookingActivity) {
            this.component = component;
        }

        /**
         * The factory maps ReportBookingViewModel to a provider built on the booking repository.
         */
        private ReportBookingActivity injectMembers(ReportBookingActivity reportBookingActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(reportBookingActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(reportBookingActivity, this.component.navigatorProvider.get());
            return reportBookingActivity;
        }

        @Override
        public void inject(ReportBookingActivity reportBookingActivity) {
            injectMembers(reportBookingActivity);
        }
    }

    /**
     * Creates a new ServiceDetailsInjector per call after rejecting a null activity.
     */
    private static final class ServiceDetailsFactory implements ServiceDetailsActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private ServiceDetailsFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ServiceDetailsActivitySubcomponent create(ServiceDetailsActivity serviceDetailsActivity) {
            Preconditions.checkNotNull(serviceDetailsActivity);
            return new ServiceDetailsInjector(this.component, serviceDetailsActivity);
        }
    }

    /**
     * Sets three members on ServiceDetailsActivity: the view-model factory, the navigator and app
     * preferences.
     */
    private static final class ServiceDetailsInjector implements ServiceDetailsActivitySubcomponent {
        private final DaggerAppComponent component;

        private ServiceDetailsInjector(DaggerAppComponent component, ServiceDetailsActivity serviceDetailsActivity) {
            this.component = component;
        }

        /**
         * ServiceDetailsViewModel's provider uses preferences plus the provider and favourite
         * repositories.
         */
        private ServiceDetailsActivity injectMembers(ServiceDetailsActivity serviceDetailsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(serviceDetailsActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(serviceDetailsActivity, this.component.navigatorProvider.get());
            ServiceDetailsActivityInjector.injectAppPreferences(serviceDetailsActivity, this.component.appPreferencesProvider.get());
            return serviceDetailsActivity;
        }

        @Override
        public void inject(ServiceDetailsActivity serviceDetailsActivity) {
            injectMembers(serviceDetailsActivity);
        }
    }

    /**
     * Creates a new BookingStepOneInjector per call after rejecting a null activity.
     */
    private static final class BookingStepOneFactory implements BookingStepOneActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private BookingStepOneFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public BookingStepOneActivitySubcomponent create(BookingStepOneActivity bookingStepOneActivity) {
            Preconditions.checkNotNull(bookingStepOneActivity);
            return new BookingStepOneInjector(this.component, bookingStepOneActivity);
        }
    }

    /**
     * Sets four members on BookingStepOneActivity, including the shared AnalyticsSession.
     */
    private static final class BookingStepOneInjector implements BookingStepOneActivitySubcomponent {
        private final DaggerAppComponent component;

        private BookingStepOneInjector(DaggerAppComponent component, BookingStepOneActivity bookingStepOneActivity) {
            this.component = component;
        }

        /**
         * The factory maps BookingStepOneViewModel to a provider built on the create-booking
         * repository alone.
         */
        private BookingStepOneActivity injectMembers(BookingStepOneActivity bookingStepOneActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(bookingStepOneActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(bookingStepOneActivity, this.component.navigatorProvider.get());
            BookingStepOneActivityInjector.injectAppPreferences(bookingStepOneActivity, this.component.appPreferencesProvider.get());
            BookingStepOneActivityInjector.injectAnalytics(bookingStepOneActivity, this.component.tokenProvider.get());
            return bookingStepOneActivity;
        }

        @Override
        public void inject(BookingStepOneActivity bookingStepOneActivity) {
            injectMembers(bookingStepOneActivity);
        }
    }

    /**
     * Creates a new BookingStepTwoInjector per call after rejecting a null activity.
     */
    private static final class BookingStepTwoFactory implements BookingStepTwoActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private BookingStepTwoFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public BookingStepTwoActivitySubcomponent create(BookingStepTwoActivity bookingStepTwoActivity) {
            Preconditions.checkNotNull(bookingStepTwoActivity);
            return new BookingStepTwoInjector(this.component, bookingStepTwoActivity);
        }
    }

    /**
     * Sets four members on BookingStepTwoActivity, including the shared AnalyticsSession.
     */
    private static final class BookingStepTwoInjector implements BookingStepTwoActivitySubcomponent {
        private final DaggerAppComponent component;

        private BookingStepTwoInjector(DaggerAppComponent component, BookingStepTwoActivity bookingStepTwoActivity) {
            this.component = component;
        }

        /**
         * BookingStepTwoViewModel's provider draws on the create-booking, general and wallet
         * repositories.
         */
        private BookingStepTwoActivity injectMembers(BookingStepTwoActivity bookingStepTwoActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(bookingStepTwoActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(bookingStepTwoActivity, this.component.navigatorProvider.get());
            BookingStepTwoActivityInjector.injectAppPreferences(bookingStepTwoActivity, this.component.appPreferencesProvider.get());
            BookingStepTwoActivityInjector.injectAnalytics(bookingStepTwoActivity, this.component.tokenProvider.get());
            return bookingStepTwoActivity;
        }

        @Override
        public void inject(BookingStepTwoActivity bookingStepTwoActivity) {
            injectMembers(bookingStepTwoActivity);
        }
    }

    /**
     * Creates a new ProviderReviewsInjector per call after rejecting a null activity.
     */
    private static final class ProviderReviewsFactory implements ProviderReviewsActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private ProviderReviewsFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ProviderReviewsActivitySubcomponent create(ProviderReviewsActivity providerReviewsActivity) {
            Preconditions.checkNotNull(providerReviewsActivity);
            return new ProviderReviewsInjector(this.component, providerReviewsActivity);
        }
    }

    /**
     * Sets three members on ProviderReviewsActivity: the view-model factory, the navigator and app
     * preferences.
     */
    private static final class ProviderReviewsInjector implements ProviderReviewsActivitySubcomponent {
        private final DaggerAppComponent component;

        private ProviderReviewsInjector(DaggerAppComponent component, ProviderReviewsActivity providerReviewsActivity) {
            this.component = component;
        }

        /**
         * ProviderReviewsViewModel's provider combines the provider repository, preferences and
         * the booking repository.
         */
        private ProviderReviewsActivity injectMembers(ProviderReviewsActivity providerReviewsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(providerReviewsActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(providerReviewsActivity, this.component.navigatorProvider.get());
            ProviderReviewsActivityInjector.injectAppPreferences(providerReviewsActivity, this.component.appPreferencesProvider.get());
            return providerReviewsActivity;
        }

        @Override
        public void inject(ProviderReviewsActivity providerReviewsActivity) {
            injectMembers(providerReviewsActivity);
        }
    }

    /**
     * Creates a new PackageDetailsInjector per call after rejecting a null activity.
     */
    private static final class PackageDetailsFactory implements PackageDetailsActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private PackageDetailsFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public PackageDetailsActivitySubcomponent create(PackageDetailsActivity packageDetailsActivity) {
            Preconditions.checkNotNull(packageDetailsActivity);
            return new PackageDetailsInjector(this.component, packageDetailsActivity);
        }
    }

    /**
     * Sets three members on PackageDetailsActivity: the view-model factory, the navigator and app
     * preferences.
     */
    private static final class PackageDetailsInjector implements PackageDetailsActivitySubcomponent {
        private final DaggerAppComponent component;

        private PackageDetailsInjector(DaggerAppComponent component, PackageDetailsActivity packageDetailsActivity) {
            this.component = component;
        }

        /**
         * PackageDetailsViewModel's entry comes from getInstance() and is passed no dependencies.
         */
        private PackageDetailsActivity injectMembers(PackageDetailsActivity packageDetailsActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(packageDetailsActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(packageDetailsActivity, this.component.navigatorProvider.get());
            PackageDetailsActivityInjector.injectAppPreferences(packageDetailsActivity, this.component.appPreferencesProvider.get());
            return packageDetailsActivity;
        }

        @Override
        public void inject(PackageDetailsActivity packageDetailsActivity) {
            injectMembers(packageDetailsActivity);
        }
    }

    /**
     * Creates a new UserAddressesInjector per call after rejecting a null activity.
     */
    private static final class UserAddressesFactory implements UserAddressesActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private UserAddressesFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public UserAddressesActivitySubcomponent create(UserAddressesActivity userAddressesActivity) {
            Preconditions.checkNotNull(userAddressesActivity);
            return new UserAddressesInjector(this.component, userAddressesActivity);
        }
    }

    /**
     * UserAddressesActivity receives only the two base members.
     */
    private static final class UserAddressesInjector implements UserAddressesActivitySubcomponent {
        private final DaggerAppComponent component;

        private UserAddressesInjector(DaggerAppComponent component, UserAddressesActivity userAddressesActivity) {
            this.component = component;
        }

        /**
         * The factory maps UserAddressesViewModel to a provider built on the addresses repository.
         */
        private UserAddressesActivity injectMembers(UserAddressesActivity userAddressesActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(userAddressesActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(userAddressesActivity, this.component.navigatorProvider.get());
            return userAddressesActivity;
        }

        @Override
        public void inject(UserAddressesActivity userAddressesActivity) {
            injectMembers(userAddressesActivity);
        }
    }

    /**
     * Serves AddNewAddressActivity, creating a new AddAddressInjector per call after rejecting
     * null.
     */
    private static final class AddAddressFactory implements AddNewAddressActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private AddAddressFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public AddNewAddressActivitySubcomponent create(AddNewAddressActivity addNewAddressActivity) {
            Preconditions.checkNotNull(addNewAddressActivity);
            return new AddAddressInjector(this.component, addNewAddressActivity);
        }
    }

    /**
     * AddNewAddressActivity receives only the two base members.
     */
    private static final class AddAddressInjector implements AddNewAddressActivitySubcomponent {
        private final DaggerAppComponent component;

        private AddAddressInjector(DaggerAppComponent component, AddNewAddressActivity addNewAddressActivity) {
            this.component = component;
        }

        /**
         * AddNewAddressViewModel's provider uses the addresses repository and app preferences.
         */
        private AddNewAddressActivity injectMembers(AddNewAddressActivity addNewAddressActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(addNewAddressActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(addNewAddressActivity, this.component.navigatorProvider.get());
            return addNewAddressActivity;
        }

        @Override
        public void inject(AddNewAddressActivity addNewAddressActivity) {
            injectMembers(addNewAddressActivity);
        }
    }

    /**
     * Serves SelectAddressLocationActivity, creating a new LocationInjector per call after
     * rejecting null.
     */
    private static final class LocationFactory implements SelectAddressLocationActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private LocationFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public SelectAddressLocationActivitySubcomponent create(SelectAddressLocationActivity selectAddressLocationActivity) {
            Preconditions.checkNotNull(selectAddressLocationActivity);
            return new LocationInjector(this.component, selectAddressLocationActivity);
        }
    }

    /**
     * SelectAddressLocationActivity receives only the two base members.
     */
    private static final class LocationInjector implements SelectAddressLocationActivitySubcomponent {
        private final DaggerAppComponent component;

        private LocationInjector(DaggerAppComponent component, SelectAddressLocationActivity selectAddressLocationActivity) {
            this.component = component;
        }

        /**
         * SelectAddressLocationViewModel's entry comes from getInstance() and is passed no
         * dependencies.
         */
        private SelectAddressLocationActivity injectMembers(SelectAddressLocationActivity selectAddressLocationActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(selectAddressLocationActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(selectAddressLocationActivity, this.component.navigatorProvider.get());
            return selectAddressLocationActivity;
        }

        @Override
        public void inject(SelectAddressLocationActivity selectAddressLocationActivity) {
            injectMembers(selectAddressLocationActivity);
        }
    }

    /**
     * Creates a new SuccessBookingInjector per call after rejecting a null activity.
     */
    private static final class SuccessBookingFactory implements SuccessBookingActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private SuccessBookingFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public SuccessBookingActivitySubcomponent create(SuccessBookingActivity successBookingActivity) {
            Preconditions.checkNotNull(successBookingActivity);
            return new SuccessBookingInjector(this.component, successBookingActivity);
        }
    }

    /**
     * Sets four members on SuccessBookingActivity, including the shared AnalyticsSession.
     */
    private static final class SuccessBookingInjector implements SuccessBookingActivitySubcomponent {
        private final DaggerAppComponent component;

        private SuccessBookingInjector(DaggerAppComponent component, SuccessBookingActivity successBookingActivity) {
            this.component = component;
        }

        /**
         * SuccessBookingViewModel's entry comes from getInstance(), so preferences and analytics
         * reach this screen only through the members set here.
         */
        private SuccessBookingActivity injectMembers(SuccessBookingActivity successBookingActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(successBookingActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(successBookingActivity, this.component.navigatorProvider.get());
            SuccessBookingActivityInjector.injectAppPreferences(successBookingActivity, this.component.appPreferencesProvider.get());
            SuccessBookingActivityInjector.injectAnalytics(successBookingActivity, this.component.tokenProvider.get());
            return successBookingActivity;
        }

        @Override
        public void inject(SuccessBookingActivity successBookingActivity) {
            injectMembers(successBookingActivity);
        }
    }

    /**
     * Creates a new WalletInjector per call after rejecting a null activity.
     */
    private static final class WalletFactory implements WalletActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private WalletFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public WalletActivitySubcomponent create(WalletActivity walletActivity) {
            Preconditions.checkNotNull(walletActivity);
            return new WalletInjector(this.component, walletActivity);
        }
    }

    /**
     * WalletActivity receives only the two base members.
     */
    private static final class WalletInjector implements WalletActivitySubcomponent {
        private final DaggerAppComponent component;

        private WalletInjector(DaggerAppComponent component, WalletActivity walletActivity) {
            this.component = component;
        }

        /**
         * The factory maps WalletViewModel to a provider built on the wallet repository.
         */
        private WalletActivity injectMembers(WalletActivity walletActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(walletActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(walletActivity, this.component.navigatorProvider.get());
            return walletActivity;
        }

        @Override
        public void inject(WalletActivity walletActivity) {
            injectMembers(walletActivity);
        }
    }

    /**
     * Serves AppUnderDevelopmentActivity, creating a new DevelopmentInjector per call after
     * rejecting null.
     */
    private static final class DevelopmentFactory implements AppUnderDevelopmentActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private DevelopmentFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public AppUnderDevelopmentActivitySubcomponent create(AppUnderDevelopmentActivity appUnderDevelopmentActivity) {
            Preconditions.checkNotNull(appUnderDevelopmentActivity);
            return new DevelopmentInjector(this.component, appUnderDevelopmentActivity);
        }
    }

    /**
     * AppUnderDevelopmentActivity receives only the two base members.
     */
    private static final class DevelopmentInjector implements AppUnderDevelopmentActivitySubcomponent {
        private final DaggerAppComponent component;

        private DevelopmentInjector(DaggerAppComponent component, AppUnderDevelopmentActivity appUnderDevelopmentActivity) {
            this.component = component;
        }

        /**
         * AppUnderDevelopmentViewModel's entry comes from getInstance() and is passed no
         * dependencies.
         */
        private AppUnderDevelopmentActivity injectMembers(AppUnderDevelopmentActivity appUnderDevelopmentActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(appUnderDevelopmentActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(appUnderDevelopmentActivity, this.component.navigatorProvider.get());
            return appUnderDevelopmentActivity;
        }

        @Override
        public void inject(AppUnderDevelopmentActivity appUnderDevelopmentActivity) {
            injectMembers(appUnderDevelopmentActivity);
        }
    }

    /**
     * Serves InvoicesActivity, creating a new InvoiceInjector per call after rejecting null.
     */
    private static final class InvoiceFactory implements InvoicesActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private InvoiceFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public InvoicesActivitySubcomponent create(InvoicesActivity invoicesActivity) {
            Preconditions.checkNotNull(invoicesActivity);
            return new InvoiceInjector(this.component, invoicesActivity);
        }
    }

    /**
     * InvoicesActivity receives only the two base members.
     */
    private static final class InvoiceInjector implements InvoicesActivitySubcomponent {
        private final DaggerAppComponent component;

        private InvoiceInjector(DaggerAppComponent component, InvoicesActivity invoicesActivity) {
            this.component = component;
        }

        /**
         * Both values come from cached providers shared with every other activity.
         */
        private InvoicesActivity injectMembers(InvoicesActivity invoicesActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(invoicesActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(invoicesActivity, this.component.navigatorProvider.get());
            return invoicesActivity;
        }

        @Override
        public void inject(InvoicesActivity invoicesActivity) {
            injectMembers(invoicesActivity);
        }
    }

    /**
     * Serves InvoicesDetailActivity, creating a new InvoiceDetailInjector per call after rejecting
     * null.
     */
    private static final class InvoiceDetailFactory implements InvoicesDetailActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private InvoiceDetailFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public InvoicesDetailActivitySubcomponent create(InvoicesDetailActivity invoicesDetailActivity) {
            Preconditions.checkNotNull(invoicesDetailActivity);
            return new InvoiceDetailInjector(this.component, invoicesDetailActivity);
        }
    }

    /**
     * InvoicesDetailActivity receives only the two base members.
     */
    private static final class InvoiceDetailInjector implements InvoicesDetailActivitySubcomponent {
        private final DaggerAppComponent component;

        private InvoiceDetailInjector(DaggerAppComponent component, InvoicesDetailActivity invoicesDetailActivity) {
            this.component = component;
        }

        /**
         * The factory maps InvoiceDetailViewModel to a provider built on the booking repository.
         */
        private InvoicesDetailActivity injectMembers(InvoicesDetailActivity invoicesDetailActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(invoicesDetailActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(invoicesDetailActivity, this.component.navigatorProvider.get());
            return invoicesDetailActivity;
        }

        @Override
        public void inject(InvoicesDetailActivity invoicesDetailActivity) {
            injectMembers(invoicesDetailActivity);
        }
    }

    /**
     * Serves VerifyPhoneNumberActivity, creating a new VerifyPhoneInjector per call after
     * rejecting null.
     */
    private static final class VerifyPhoneFactory implements VerifyPhoneNumberActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private VerifyPhoneFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public VerifyPhoneNumberActivitySubcomponent create(VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
            Preconditions.checkNotNull(verifyPhoneNumberActivity);
            return new VerifyPhoneInjector(this.component, verifyPhoneNumberActivity);
        }
    }

    /**
     * VerifyPhoneNumberActivity receives only the two base members.
     */
    private static final class VerifyPhoneInjector implements VerifyPhoneNumberActivitySubcomponent {
        private final DaggerAppComponent component;

        private VerifyPhoneInjector(DaggerAppComponent component, VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
            this.component = component;
        }

        /**
         * The factory maps VerifyPhoneNumberViewModel to a provider built on the auth repository.
         */
        private VerifyPhoneNumberActivity injectMembers(VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(verifyPhoneNumberActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(verifyPhoneNumberActivity, this.component.navigatorProvider.get());
            return verifyPhoneNumberActivity;
        }

        @Override
        public void inject(VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
            injectMembers(verifyPhoneNumberActivity);
        }
    }

    /**
     * Creates a new OfferInjector per call after rejecting a null activity; this is the last
     * activity factory.
     */
    private static final class OfferFactory implements OfferActivitySubcomponent.Factory {
        private final DaggerAppComponent component;

        private OfferFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public OfferActivitySubcomponent create(OfferActivity offerActivity) {
            Preconditions.checkNotNull(offerActivity);
            return new OfferInjector(this.component, offerActivity);
        }
    }

    /**
     * OfferActivity receives only the two base members.
     */
    private static final class OfferInjector implements OfferActivitySubcomponent {
        private final DaggerAppComponent component;

        private OfferInjector(DaggerAppComponent component, OfferActivity offerActivity) {
            this.component = component;
        }

        /**
         * The ViewModelFactory set here is the same object the offer fragment's injector sets.
         */
        private OfferActivity injectMembers(OfferActivity offerActivity) {
            BaseActivityMembersInjector.injectViewModelFactory(offerActivity, this.component.injectorFactory.get());
            BaseActivityMembersInjector.injectNavigator(offerActivity, this.component.navigatorProvider.get());
            return offerActivity;
        }

        @Override
        public void inject(OfferActivity offerActivity) {
            injectMembers(offerActivity);
        }
    }

    /**
     * The bookings page of the home screen holds no injected members of its own.
     */
    private static final class PageFactory implements PageFragmentSubcomponent.Factory {
        /**
         * Stored but never read, since create() returns an injector that needs no component.
         */
        private final DaggerAppComponent component;

        private PageFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public PageFragmentSubcomponent create(BookingsFragment bookingsFragment) {
            // The null check still runs even though the returned injector ignores the fragment.
            Preconditions.checkNotNull(bookingsFragment);
            // Each call returns a new PageInjector, which has no fields.
            return new PageInjector();
        }
    }

    /**
     * inject() has an empty body, so a BookingsFragment passes through dispatch with nothing set.
     */
    private static final class PageInjector implements PageFragmentSubcomponent {
        @Override
        public void inject(BookingsFragment bookingsFragment) {
        }
    }

    /**
     * Serves HomeFragment, creating a new TermsInjector per call after rejecting null.
     */
    private static final class TermsFactory implements HomeFragmentSubcomponent.Factory {
        private final DaggerAppComponent component;

        private TermsFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public HomeFragmentSubcomponent create(HomeFragment homeFragment) {
            Preconditions.checkNotNull(homeFragment);
            return new TermsInjector(this.component, homeFragment);
        }
    }

    /**
     * Sets three members on HomeFragment: the view-model factory, app preferences and analytics,
     * with no navigator.
     */
    private static final class TermsInjector implements HomeFragmentSubcomponent {
        private final DaggerAppComponent component;

        private TermsInjector(DaggerAppComponent component, HomeFragment homeFragment) {
            this.component = component;
        }

        /**
         * Uses BaseFragmentMembersInjector rather than the activity base, then
         * HomeFragmentMembersInjector for preferences and analytics. The factory maps
         * home.HomeViewModel to its four-repository provider.
         */
        private HomeFragment injectMembers(HomeFragment homeFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(homeFragment, this.component.injectorFactory.get());
            HomeFragmentMembersInjector.injectAppPreferences(homeFragment, this.component.appPreferencesProvider.get());
            HomeFragmentMembersInjector.injectAnalytics(homeFragment, this.component.tokenProvider.get());
            return homeFragment;
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            injectMembers(homeFragment);
        }
    }

    /**
     * Serves BookingListFragment, creating a new NotificationInjector per call after rejecting
     * null.
     */
    private static final class NotificationFactory implements BookingListFragmentSubcomponent.Factory {
        private final DaggerAppComponent component;

        private NotificationFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public BookingListFragmentSubcomponent create(BookingListFragment bookingListFragment) {
            Preconditions.checkNotNull(bookingListFragment);
            return new NotificationInjector(this.component, bookingListFragment);
        }
    }

    /**
     * Sets the view-model factory and app preferences on BookingListFragment.
     */
    private static final class NotificationInjector implements BookingListFragmentSubcomponent {
        private final DaggerAppComponent component;

        private NotificationInjector(DaggerAppComponent component, BookingListFragment bookingListFragment) {
            this.component = component;
        }

        /**
         * Preferences go through injectPreferences. The factory maps BookingListViewModel to a
         * provider built on the booking repository.
         */
        private BookingListFragment injectMembers(BookingListFragment bookingListFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(bookingListFragment, this.component.injectorFactory.get());
            BookingListFragmentMembersInjector.injectPreferences(bookingListFragment, this.component.appPreferencesProvider.get());
            return bookingListFragment;
        }

        @Override
        public void inject(BookingListFragment bookingListFragment) {
            injectMembers(bookingListFragment);
        }
    }

    /**
     * Serves OfferFragment, creating a new ProviderInjector per call after rejecting null.
     */
    private static final class ProviderFactory implements OfferFragmentSubcomponent.Factory {
        private final DaggerAppComponent component;

        private ProviderFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public OfferFragmentSubcomponent create(OfferFragment offerFragment) {
            Preconditions.checkNotNull(offerFragment);
            return new ProviderInjector(this.component, offerFragment);
        }
    }

    /**
     * Sets the view-model factory and app preferences on OfferFragment.
     */
    private static final class ProviderInjector implements OfferFragmentSubcomponent {
        private final DaggerAppComponent component;

        private ProviderInjector(DaggerAppComponent component, OfferFragment offerFragment) {
            this.component = component;
        }

        /**
         * Preferences go through OfferFragmentMembersInjector.injectPreferences, the same cached
         * object that every other screen receives.
         */
        private OfferFragment injectMembers(OfferFragment offerFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(offerFragment, this.component.injectorFactory.get());
            OfferFragmentMembersInjector.injectPreferences(offerFragment, this.component.appPreferencesProvider.get());
            return offerFragment;
        }

        @Override
        public void inject(OfferFragment offerFragment) {
            injectMembers(offerFragment);
        }
    }

    /**
     * Creates a new ProfileInjector per call after rejecting a null fragment.
     */
    private static final class ProfileFactory implements ProfileFragmentSubcomponent.Factory {
        private final DaggerAppComponent component;

        private ProfileFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ProfileFragmentSubcomponent create(ProfileFragment profileFragment) {
            Preconditions.checkNotNull(profileFragment);
            return new ProfileInjector(this.component, profileFragment);
        }
    }

    /**
     * Sets the view-model factory and app preferences on ProfileFragment.
     */
    private static final class ProfileInjector implements ProfileFragmentSubcomponent {
        private final DaggerAppComponent component;

        private ProfileInjector(DaggerAppComponent component, ProfileFragment profileFragment) {
            this.component = component;
        }

        /**
         * The factory maps ProfileViewModel to a provider built on the auth and wallet
         * repositories.
         */
        private ProfileFragment injectMembers(ProfileFragment profileFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(profileFragment, this.component.injectorFactory.get());
            ProfileFragment_MembersInjector.injectAppPreferences(profileFragment, this.component.appPreferencesProvider.get());
            return profileFragment;
        }

        @Override
        public void inject(ProfileFragment profileFragment) {
            injectMembers(profileFragment);
        }
    }

    /**
     * Serves ProviderSubTagsFragment, creating a new ReviewInjector per call after rejecting null.
     */
    private static final class ReviewFactory implements ProviderSubTagsFragmentSubcomponent.Factory {
        private final DaggerAppComponent component;

        private ReviewFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ProviderSubTagsFragmentSubcomponent create(ProviderSubTagsFragment providerSubTagsFragment) {
            Preconditions.checkNotNull(providerSubTagsFragment);
            return new ReviewInjector(this.component, providerSubTagsFragment);
        }
    }

    /**
     * Sets three members on ProviderSubTagsFragment: the view-model factory, preferences and the
     * AnalyticsSession.
     */
    private static final class ReviewInjector implements ProviderSubTagsFragmentSubcomponent {
        private final DaggerAppComponent component;

        private ReviewInjector(DaggerAppComponent component, ProviderSubTagsFragment providerSubTagsFragment) {
            this.component = component;
        }

        /**
         * The AnalyticsSession from tokenProvider is stored through injectUserFlowTracker, and
         * preferences through injectPrefs. ProviderSubTagsViewModel's entry comes from
         * getInstance().
         */
        private ProviderSubTagsFragment injectMembers(ProviderSubTagsFragment providerSubTagsFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(providerSubTagsFragment, this.component.injectorFactory.get());
            ProviderSubTagsFragmentMembersInjector.injectPrefs(providerSubTagsFragment, this.component.appPreferencesProvider.get());
            ProviderSubTagsFragmentMembersInjector.injectUserFlowTracker(providerSubTagsFragment, this.component.tokenProvider.get());
            return providerSubTagsFragment;
        }

        @Override
        public void inject(ProviderSubTagsFragment providerSubTagsFragment) {
            injectMembers(providerSubTagsFragment);
        }
    }

    /**
     * Serves FavouritesFragment, creating a new ChatInjector per call after rejecting null.
     */
    private static final class ChatFactory implements ListPageFragmentSubcomponent.Factory {
        private final DaggerAppComponent component;

        private ChatFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ListPageFragmentSubcomponent create(FavouritesFragment favouritesFragment) {
            Preconditions.checkNotNull(favouritesFragment);
            return new ChatInjector(this.component, favouritesFragment);
        }
    }

    /**
     * Sets a single member on FavouritesFragment: the shared view-model factory.
     */
    private static final class ChatInjector implements ListPageFragmentSubcomponent {
        private final DaggerAppComponent component;

        private ChatInjector(DaggerAppComponent component, FavouritesFragment favouritesFragment) {
            this.component = component;
        }

        /**
         * The factory maps FavouritesViewModel to chatViewModelProvider, which is built on the
         * favourite repository.
         */
        private FavouritesFragment injectMembers(FavouritesFragment favouritesFragment) {
            BaseFragmentMembersInjector.injectViewModelFactory(favouritesFragment, this.component.injectorFactory.get());
            return favouritesFragment;
        }

        @Override
        public void inject(FavouritesFragment favouritesFragment) {
            injectMembers(favouritesFragment);
        }
    }

    /**
     * Serves InfoDialogFragment, creating a new MessageDetailsInjector per call after rejecting
     * null.
     */
    private static final class MessageDetailsFactory implements InfoDialogFragmentSubcomponent.Factory {
        private final DaggerAppComponent component;

        private MessageDetailsFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public InfoDialogFragmentSubcomponent create(InfoDialogFragment infoDialogFragment) {
            Preconditions.checkNotNull(infoDialogFragment);
            return new MessageDetailsInjector(this.component, infoDialogFragment);
        }
    }

    /**
     * Sets a single member on InfoDialogFragment, through the dialog-fragment base injector.
     */
    private static final class MessageDetailsInjector implements InfoDialogFragmentSubcomponent {
        private final DaggerAppComponent component;

        private MessageDetailsInjector(DaggerAppComponent component, InfoDialogFragment infoDialogFragment) {
            this.component = component;
        }

        /**
         * Uses BaseDialogFragmentMembersInjector, not the fragment base. ItemModel's entry in the
         * factory comes from getInstance().
         */
        private InfoDialogFragment injectMembers(InfoDialogFragment infoDialogFragment) {
            BaseDialogFragmentMembersInjector.injectViewModelFactory(infoDialogFragment, this.component.injectorFactory.get());
            return infoDialogFragment;
        }

        @Override
        public void inject(InfoDialogFragment infoDialogFragment) {
            injectMembers(infoDialogFragment);
        }
    }

    /**
     * Serves ProviderHoursPopUp, creating a new SelectedItemInjector per call after rejecting
     * null.
     */
    private static final class SelectedItemFactory implements ProviderHoursPopUpSubcomponent.Factory {
        private final DaggerAppComponent component;

        private SelectedItemFactory(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ProviderHoursPopUpSubcomponent create(ProviderHoursPopUp providerHoursPopUp) {
            Preconditions.checkNotNull(providerHoursPopUp);
            return new SelectedItemInjector(this.component, providerHoursPopUp);
        }
    }

    /**
     * Sets a single member on ProviderHoursPopUp: the shared view-model factory.
     */
    private static final class SelectedItemInjector implements ProviderHoursPopUpSubcomponent {
        private final DaggerAppComponent component;

        private SelectedItemInjector(DaggerAppComponent component, ProviderHoursPopUp providerHoursPopUp) {
            this.component = component;
        }

        /**
         * Like the info dialog, this goes through BaseDialogFragmentMembersInjector and receives
         * the same cached ViewModelFactory as every other injected screen.
         */
        private ProviderHoursPopUp injectMembers(ProviderHoursPopUp providerHoursPopUp) {
            BaseDialogFragmentMembersInjector.injectViewModelFactory(providerHoursPopUp, this.component.injectorFactory.get());
            return providerHoursPopUp;
        }

        @Override
        public void inject(ProviderHoursPopUp providerHoursPopUp) {
            injectMembers(providerHoursPopUp);
        }
    }
}
