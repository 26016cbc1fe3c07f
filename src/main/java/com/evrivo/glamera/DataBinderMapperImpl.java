/*
 * Maps Android layout resource ids to the data binding classes that wrap them, so the data binding
 * runtime can build a binding for an inflated view. A static table turns each R.layout id into a
 * small internal index. getDataBinder looks that index up, requires the root view to carry a tag,
 * and passes the index to one of two switch methods chosen by range: 1–50 or 51–100. Each switch
 * case accepts one exact tag string and constructs its binding from the component and view, or
 * throws IllegalArgumentException naming the layout. Layouts absent from the table yield null, and
 * collectDependencies adds the androidx base-adapters mapper so the runtime can consult that
 * mapper too.
 */
package com.evrivo.glamera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;

import app.databinding.AddNewAddressBindingImpl;
import app.databinding.AppBarLayoutBinding;
import app.databinding.AppFeedbackBinding;
import app.databinding.AppUnderDevelopmentBinding;
import app.databinding.BookingDetailsBindingImpl;
import app.databinding.BookingListBinding;
import app.databinding.BookingStepOneBindingImpl;
import app.databinding.BookingStepTwoBindingImpl;
import app.databinding.BookingTabsBinding;
import app.databinding.BranchBinding;
import app.databinding.CancelBookingBinding;
import app.databinding.CancellationReasonItemBinding;
import app.databinding.CardRateReviewLayoutBinding;
import app.databinding.ChangeCityBinding;
import app.databinding.ChangeLanguageBinding;
import app.databinding.CityItemBindingImpl;
import app.databinding.ConstraintToolbarBinding;
import app.databinding.ContactUsBinding;
import app.databinding.ContentTabsBindingImpl;
import app.databinding.EditProfileBinding;
import app.databinding.FavouritesListBinding;
import app.databinding.GallerySliderBindingImpl;
import app.databinding.GifHintBindingImpl;
import app.databinding.HomeActivityBinding;
import app.databinding.HomeBinding;
import app.databinding.HtmlViewerBinding;
import app.databinding.InvoiceDetailsBindingImpl;
import app.databinding.ItemBookingBinding;
import app.databinding.ItemBookingDayBinding;
import app.databinding.ItemBookingDetailsPackageBinding;
import app.databinding.ItemBookingDetailsServiceBinding;
import app.databinding.ProviderSubTagItemBindingImpl;
import app.databinding.ItemBookingTimeBinding;
import app.databinding.ItemBranchBinding;
import app.databinding.ItemBranchLayoutBinding;
import app.databinding.ItemEmployeeBinding;
import app.databinding.ItemFavouriteProviderBinding;
import app.databinding.ItemFavouriteServiceBinding;
import app.databinding.ItemHomeBusinessTypeBinding;
import app.databinding.ItemHomeOfferBinding;
import app.databinding.ItemInvoicesLayoutBinding;
import app.databinding.ItemOfferBinding;
import app.databinding.ItemOfferTagBinding;
import app.databinding.ItemProviderFeatureBinding;
import app.databinding.ItemProviderHomeTagBinding;
import app.databinding.ItemProviderReviewBinding;
import app.databinding.ItemProviderSalonTagBinding;
import app.databinding.ItemProviderSubTagBinding;
import app.databinding.ItemReportingReasonBinding;
import app.databinding.ServiceItemBindingImpl;
import app.databinding.ItemWalletMonthsBinding;
import app.databinding.ItemWalletTransactionBinding;
import app.databinding.ItemWorkingTimeBinding;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.LoadingStateBindingImpl;
import app.databinding.TagsListBindingImpl;
import app.databinding.PackageDetailsBinding;
import app.databinding.PackageItemBindingImpl;
import app.databinding.PaymentMethodItemBindingImpl;
import app.databinding.HealthRulesBindingImpl;
import app.databinding.PoupShowWorkingHourLayoutBinding;
import app.databinding.ProfileAboutBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.ActivityProviderDetailsBinding;
import app.databinding.ProviderReviewsBinding;
import app.databinding.ProviderSubTagsBinding;
import app.databinding.ProviderWorkingTimesBinding;
import app.databinding.RateBookingBinding;
import app.databinding.RefreshListGeneralBinding;
import app.databinding.ReportBookingBinding;
import app.databinding.SelectAddressLocationBindingImpl;
import app.databinding.ServiceDetailsBindingImpl;
import app.databinding.ShowSuccessMessageBinding;
import app.databinding.SignInBinding;
import app.databinding.SignUpBindingImpl;
import app.databinding.SimpleItemBindingImpl;
import app.databinding.SuccessBookingBinding;
import app.databinding.ToolbarProviderDetailsBinding;
import app.databinding.ToolbarRefreshListBinding;
import app.databinding.ToolbarServiceDetailsBinding;
import app.databinding.ToolbarTransparentBinding;
import app.databinding.UserAddressBinding;
import app.databinding.UserAddressItemBindingImpl;
import app.databinding.VerifyPhoneNumberBinding;
import app.databinding.WalletBinding;
import app.databinding.WebViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The runtime queries this mapper alongside the mapper returned by collectDependencies. Every
 * lookup depends on the shared static table below, which is filled once when the class loads,
 * before any instance method can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, valued by the internal index that the switch cases in
   * createFirstGroupBinding and createSecondGroupBinding test. A layout id that is not a key reads
   * back as 0, which is how getDataBinder tells mapped layouts from unmapped ones.
   */
  private static final SparseIntArray layoutIdToIndex;
  static {
    // The 89 is only the starting capacity. The block below puts 86 entries, with values between 1
    // and 90, so the array never needs to grow while this block runs.
    layoutIdToIndex = new SparseIntArray(89);
    // Indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. If 0 were
    // a real index, a mapped layout could not be told apart from an unknown one. To add a layout,
    // put its entry here, add a case with the same index and its exact tag in the method that
    // covers that index range, and keep the index at 100 or below.
    layoutIdToIndex.put(R.layout.activity_about,1);
    layoutIdToIndex.put(R.layout.activity_add_new_address,2);
    layoutIdToIndex.put(R.layout.activity_app_feedback,3);
    layoutIdToIndex.put(R.layout.activity_app_under_development,4);
    layoutIdToIndex.put(R.layout.activity_booking_details,5);
    layoutIdToIndex.put(R.layout.activity_booking_step_one,6);
    layoutIdToIndex.put(R.layout.activity_booking_step_two,7);
    layoutIdToIndex.put(R.layout.activity_branch,8);
    layoutIdToIndex.put(R.layout.activity_cancel_booking,9);
    layoutIdToIndex.put(R.layout.activity_change_city,10);
    layoutIdToIndex.put(R.layout.activity_change_language,11);
    layoutIdToIndex.put(R.layout.activity_contact_us,12);
    layoutIdToIndex.put(R.layout.activity_edit_profile,13);
    layoutIdToIndex.put(R.layout.activity_favourites_tabs,14);
    layoutIdToIndex.put(R.layout.activity_gallery_slider,15);
    layoutIdToIndex.put(R.layout.activity_home,16);
    layoutIdToIndex.put(R.layout.activity_html_viewer,17);
    layoutIdToIndex.put(R.layout.activity_invoices,18);
    layoutIdToIndex.put(R.layout.activity_invoices_detail,19);
    layoutIdToIndex.put(R.layout.activity_offer,20);
    layoutIdToIndex.put(R.layout.activity_package_details,21);
    layoutIdToIndex.put(R.layout.activity_provider_details,22);
    layoutIdToIndex.put(R.layout.activity_provider_reviews,23);
    layoutIdToIndex.put(R.layout.activity_provider_working_times,24);
    layoutIdToIndex.put(R.layout.activity_rate_booking,25);
    layoutIdToIndex.put(R.layout.activity_report_booking,26);
    layoutIdToIndex.put(R.layout.activity_select_address_location,27);
    layoutIdToIndex.put(R.layout.activity_service_details,28);
    layoutIdToIndex.put(R.layout.activity_show_success_message,29);
    layoutIdToIndex.put(R.layout.activity_sign_in,30);
    layoutIdToIndex.put(R.layout.activity_sign_up,31);
    layoutIdToIndex.put(R.layout.activity_splash,32);
    layoutIdToIndex.put(R.layout.activity_success_booking,33);
    layoutIdToIndex.put(R.layout.activity_user_address,34);
    layoutIdToIndex.put(R.layout.activity_verify_phone_number,35);
    layoutIdToIndex.put(R.layout.activity_wallet,36);
    layoutIdToIndex.put(R.layout.activity_web_view,37);
    layoutIdToIndex.put(R.layout.app_bar_layout,38);
    layoutIdToIndex.put(R.layout.card_rate_review_layout,39);
    layoutIdToIndex.put(R.layout.content_general,40);
    layoutIdToIndex.put(R.layout.fragment_booking_list,41);
    layoutIdToIndex.put(R.layout.fragment_booking_tabs,42);
    layoutIdToIndex.put(R.layout.fragment_favourites_list,43);
    layoutIdToIndex.put(R.layout.fragment_main,44);
    layoutIdToIndex.put(R.layout.fragment_offers,45);
    layoutIdToIndex.put(R.layout.fragment_profile,46);
    layoutIdToIndex.put(R.layout.fragment_provider_sub_tags,47);
    // Index 48 is not assigned: the table jumps from 47 to 49, so no layout ever reaches a case 48
    // and createFirstGroupBinding has none.
    layoutIdToIndex.put(R.layout.item_booking,49);
    layoutIdToIndex.put(R.layout.item_booking_day,50);
    layoutIdToIndex.put(R.layout.item_booking_details_package,51);
    layoutIdToIndex.put(R.layout.item_booking_details_service,52);
    layoutIdToIndex.put(R.layout.item_booking_service,53);
    layoutIdToIndex.put(R.layout.item_booking_time,54);
    layoutIdToIndex.put(R.layout.item_branch,55);
    layoutIdToIndex.put(R.layout.item_branch_layout,56);
    layoutIdToIndex.put(R.layout.item_cancellation_reason,57);
    layoutIdToIndex.put(R.layout.item_choose_city,58);
    // Index 59 is skipped here (58 is followed by 60), so createSecondGroupBinding has no case 59.
    layoutIdToIndex.put(R.layout.item_employee,60);
    layoutIdToIndex.put(R.layout.item_favourite_provider,61);
    layoutIdToIndex.put(R.layout.item_favourite_service,62);
    // Index 63 is skipped here (62 is followed by 64), and no switch case handles 63.
    layoutIdToIndex.put(R.layout.item_home_business_type,64);
    layoutIdToIndex.put(R.layout.item_home_offer,65);
    // Index 66 is skipped here (65 is followed by 67), and no switch case handles 66.
    layoutIdToIndex.put(R.layout.item_invoices_layout,67);
    layoutIdToIndex.put(R.layout.item_offer,68);
    layoutIdToIndex.put(R.layout.item_offer_tag,69);
    layoutIdToIndex.put(R.layout.item_package_service,70);
    layoutIdToIndex.put(R.layout.item_payment_method,71);
    layoutIdToIndex.put(R.layout.item_provider_feature,72);
    layoutIdToIndex.put(R.layout.item_provider_home_tag,73);
    layoutIdToIndex.put(R.layout.item_provider_review,74);
    layoutIdToIndex.put(R.layout.item_provider_salon_tag,75);
    layoutIdToIndex.put(R.layout.item_provider_sub_tag,76);
    layoutIdToIndex.put(R.layout.item_reporting_reason,77);
    layoutIdToIndex.put(R.layout.item_service_layout,78);
    layoutIdToIndex.put(R.layout.item_user_address,79);
    layoutIdToIndex.put(R.layout.item_wallet_months,80);
    layoutIdToIndex.put(R.layout.item_wallet_transaction,81);
    layoutIdToIndex.put(R.layout.item_working_time,82);
    layoutIdToIndex.put(R.layout.list_general,83);
    layoutIdToIndex.put(R.layout.pop_up_health_rules,84);
    layoutIdToIndex.put(R.layout.poup_show_working_hour_layout,85);
    layoutIdToIndex.put(R.layout.refresh_list_general,86);
    layoutIdToIndex.put(R.layout.toolbar_provider_details,87);
    layoutIdToIndex.put(R.layout.toolbar_service_details,88);
    layoutIdToIndex.put(R.layout.toolbar_transparent,89);
    // gif_hint takes index 90, the highest in the table. (90 - 1) / 50 = 1, so getDataBinder sends
    // it to createSecondGroupBinding, where case 90 builds GifHintBindingImpl.
    layoutIdToIndex.put(R.layout.gif_hint,90);
  }

  /**
   * Builds the binding for internal indices 1 to 50, the range getDataBinder sends here when
   * (index - 1) / 50 is 0. The tag has already been checked for null. Each case accepts one exact
   * tag string and throws otherwise. An index with no case, such as 48, falls out of the switch
   * and returns null.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
        case  1:
        {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the comparison and leads to the IllegalArgumentException below, rather than a
          // cast or null error.
          if ("layout/activity_about_0".equals(tag)) {
            // activity_about is bound with ProfileAboutBinding. The binding class name does not
            // follow the layout name here, so a caller that casts the result must cast to this
            // type.
            return new ProfileAboutBinding(component, view);
          }
          // A mapped layout whose root view carries any other tag ends here. The message names the
          // expected layout and prints the tag actually received, which helps trace which inflated
          // view reached the wrong index.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2:
        {
          if ("layout/activity_add_new_address_0".equals(tag)) {
            return new AddNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
        }
        case  3:
        {
          if ("layout/activity_app_feedback_0".equals(tag)) {
            return new AppFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_feedback is invalid. Received: " + tag);
        }
        case  4:
        {
          if ("layout/activity_app_under_development_0".equals(tag)) {
            return new AppUnderDevelopmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_under_development is invalid. Received: " + tag);
        }
        case  5:
        {
          if ("layout/activity_booking_details_0".equals(tag)) {
            return new BookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
        }
        case  6:
        {
          if ("layout/activity_booking_step_one_0".equals(tag)) {
            return new BookingStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_step_one is invalid. Received: " + tag);
        }
        case  7:
        {
          if ("layout/activity_booking_step_two_0".equals(tag)) {
            return new BookingStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_step_two is invalid. Received: " + tag);
        }
        case  8:
        {
          if ("layout/activity_branch_0".equals(tag)) {
            return new BranchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_branch is invalid. Received: " + tag);
        }
        case  9:
        {
          if ("layout/activity_cancel_booking_0".equals(tag)) {
            return new CancelBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_booking is invalid. Received: " + tag);
        }
        case  10:
        {
          if ("layout/activity_change_city_0".equals(tag)) {
            return new ChangeCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_city is invalid. Received: " + tag);
        }
        case  11:
        {
          if ("layout/activity_change_language_0".equals(tag)) {
            return new ChangeLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case  12:
        {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  13:
        {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  14:
        {
          if ("layout/activity_favourites_tabs_0".equals(tag)) {
            // activity_favourites_tabs is bound with ContentTabsBindingImpl. Callers inflating
            // this layout get that type back, not a class named after favourites.
            return new ContentTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourites_tabs is invalid. Received: " + tag);
        }
        case  15:
        {
          if ("layout/activity_gallery_slider_0".equals(tag)) {
            return new GallerySliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_slider is invalid. Received: " + tag);
        }
        case  16:
        {
          if ("layout/activity_home_0".equals(tag)) {
            // activity_home is bound with HomeActivityBinding, while fragment_main (index 44) uses
            // HomeBinding. The two home layouts therefore return different binding types.
            return new HomeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  17:
        {
          if ("layout/activity_html_viewer_0".equals(tag)) {
            return new HtmlViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_html_viewer is invalid. Received: " + tag);
        }
        case  18:
        {
          if ("layout/activity_invoices_0".equals(tag)) {
            // activity_invoices is bound with ToolbarRefreshListBinding. The invoice details
            // layout (index 19) uses InvoiceDetailsBindingImpl instead.
            return new ToolbarRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoices is invalid. Received: " + tag);
        }
        case  19:
        {
          if ("layout/activity_invoices_detail_0".equals(tag)) {
            return new InvoiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoices_detail is invalid. Received: " + tag);
        }
        case  20:
        {
          if ("layout/activity_offer_0".equals(tag)) {
            // activity_offer is bound with ConstraintToolbarBinding. fragment_offers (index 45)
            // and item_offer (index 68) each map to their own classes.
            return new ConstraintToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
        }
        case  21:
        {
          if ("layout/activity_package_details_0".equals(tag)) {
            return new PackageDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
        }
        case  22:
        {
          if ("layout/activity_provider_details_0".equals(tag)) {
            return new ActivityProviderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provider_details is invalid. Received: " + tag);
        }
        case  23:
        {
          if ("layout/activity_provider_reviews_0".equals(tag)) {
            return new ProviderReviewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provider_reviews is invalid. Received: " + tag);
        }
        case  24:
        {
          if ("layout/activity_provider_working_times_0".equals(tag)) {
            return new ProviderWorkingTimesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provider_working_times is invalid. Received: " + tag);
        }
        case  25:
        {
          if ("layout/activity_rate_booking_0".equals(tag)) {
            return new RateBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_booking is invalid. Received: " + tag);
        }
        case  26:
        {
          if ("layout/activity_report_booking_0".equals(tag)) {
            return new ReportBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_booking is invalid. Received: " + tag);
        }
        case  27:
        {
          if ("layout/activity_select_address_location_0".equals(tag)) {
            return new SelectAddressLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address_location is invalid. Received: " + tag);
        }
        case  28:
        {
          if ("layout/activity_service_details_0".equals(tag)) {
            return new ServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_details is invalid. Received: " + tag);
        }
        case  29:
        {
          if ("layout/activity_show_success_message_0".equals(tag)) {
            return new ShowSuccessMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_success_message is invalid. Received: " + tag);
        }
        case  30:
        {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  31:
        {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  32:
        {
          if ("layout/activity_splash_0".equals(tag)) {
            // activity_splash is bound with SimpleItemBindingImpl, so code that inflates this
            // layout through data binding must expect that type.
            return new SimpleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  33:
        {
          if ("layout/activity_success_booking_0".equals(tag)) {
            return new SuccessBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_booking is invalid. Received: " + tag);
        }
        case  34:
        {
          if ("layout/activity_user_address_0".equals(tag)) {
            return new UserAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_address is invalid. Received: " + tag);
        }
        case  35:
        {
          if ("layout/activity_verify_phone_number_0".equals(tag)) {
            return new VerifyPhoneNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone_number is invalid. Received: " + tag);
        }
        case  36:
        {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  37:
        {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  38:
        {
          if ("layout/app_bar_layout_0".equals(tag)) {
            return new AppBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
        }
        case  39:
        {
          if ("layout/card_rate_review_layout_0".equals(tag)) {
            return new CardRateReviewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rate_review_layout is invalid. Received: " + tag);
        }
        case  40:
        {
          if ("layout/content_general_0".equals(tag)) {
            // content_general is bound with LoadingStateBindingImpl, and list_general (index 83)
            // is bound with EmptyStateBindingImpl. The two general layouts yield different types.
            return new LoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_general is invalid. Received: " + tag);
        }
        case  41:
        {
          if ("layout/fragment_booking_list_0".equals(tag)) {
            return new BookingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
        }
        case  42:
        {
          if ("layout/fragment_booking_tabs_0".equals(tag)) {
            return new BookingTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_tabs is invalid. Received: " + tag);
        }
        case  43:
        {
          if ("layout/fragment_favourites_list_0".equals(tag)) {
            return new FavouritesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourites_list is invalid. Received: " + tag);
        }
        case  44:
        {
          if ("layout/fragment_main_0".equals(tag)) {
            // fragment_main returns HomeBinding. This is the class that matches the fragment
            // layout, separate from HomeActivityBinding for activity_home.
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  45:
        {
          if ("layout/fragment_offers_0".equals(tag)) {
            // fragment_offers is bound with TagsListBindingImpl rather than a class named after
            // offers.
            return new TagsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  46:
        {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  47:
        {
          if ("layout/fragment_provider_sub_tags_0".equals(tag)) {
            return new ProviderSubTagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_provider_sub_tags is invalid. Received: " + tag);
        }
        // Case 49 follows 47 directly because index 48 is unused in the table.
        case  49:
        {
          if ("layout/item_booking_0".equals(tag)) {
            return new ItemBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
        }
        // Index 50 is the last one this method serves: (50 - 1) / 50 = 0. Index 51 gives 50 / 50 =
        // 1 and is routed to createSecondGroupBinding.
        case  50:
        {
          if ("layout/item_booking_day_0".equals(tag)) {
            return new ItemBookingDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_day is invalid. Received: " + tag);
        }
    }
    // Reached only when the index matches no case. getDataBinder sends only 1–50 here, and the
    // table assigns no layout to the one unmatched value in that range, 48.
    return null;
  }

  /**
   * Builds the binding for internal indices 51 to 100, the range where (index - 1) / 50 is 1. It
   * follows the same rule as createFirstGroupBinding: an exact tag match constructs the binding, a
   * mismatch throws IllegalArgumentException, and an index without a case returns null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
        // 51 is the first index routed here, since (51 - 1) / 50 = 1.
        case  51:
        {
          if ("layout/item_booking_details_package_0".equals(tag)) {
            return new ItemBookingDetailsPackageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_details_package is invalid. Received: " + tag);
        }
        case  52:
        {
          if ("layout/item_booking_details_service_0".equals(tag)) {
            return new ItemBookingDetailsServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_details_service is invalid. Received: " + tag);
        }
        case  53:
        {
          if ("layout/item_booking_service_0".equals(tag)) {
            // item_booking_service is bound with ProviderSubTagItemBindingImpl, while
            // item_provider_sub_tag (index 76) uses ItemProviderSubTagBinding. The two layouts
            // return distinct types.
            return new ProviderSubTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_service is invalid. Received: " + tag);
        }
        case  54:
        {
          if ("layout/item_booking_time_0".equals(tag)) {
            return new ItemBookingTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_time is invalid. Received: " + tag);
        }
        case  55:
        {
          if ("layout/item_branch_0".equals(tag)) {
            return new ItemBranchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch is invalid. Received: " + tag);
        }
        case  56:
        {
          if ("layout/item_branch_layout_0".equals(tag)) {
            return new ItemBranchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_layout is invalid. Received: " + tag);
        }
        case  57:
        {
          if ("layout/item_cancellation_reason_0".equals(tag)) {
            // item_cancellation_reason is bound with CancellationReasonItemBinding, whose name
            // orders the words differently from the layout.
            return new CancellationReasonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancellation_reason is invalid. Received: " + tag);
        }
        case  58:
        {
          if ("layout/item_choose_city_0".equals(tag)) {
            // item_choose_city is bound with CityItemBindingImpl, and activity_change_city (index
            // 10) with ChangeCityBinding.
            return new CityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_city is invalid. Received: " + tag);
        }
        // Case 60 follows 58 because index 59 is unused in the table.
        case  60:
        {
          if ("layout/item_employee_0".equals(tag)) {
            return new ItemEmployeeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee is invalid. Received: " + tag);
        }
        case  61:
        {
          if ("layout/item_favourite_provider_0".equals(tag)) {
            return new ItemFavouriteProviderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourite_provider is invalid. Received: " + tag);
        }
        case  62:
        {
          if ("layout/item_favourite_service_0".equals(tag)) {
            return new ItemFavouriteServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourite_service is invalid. Received: " + tag);
        }
        // Case 64 follows 62 because index 63 is unused in the table.
        case  64:
        {
          if ("layout/item_home_business_type_0".equals(tag)) {
            return new ItemHomeBusinessTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_business_type is invalid. Received: " + tag);
        }
        case  65:
        {
          if ("layout/item_home_offer_0".equals(tag)) {
            return new ItemHomeOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_offer is invalid. Received: " + tag);
        }
        // Case 67 follows 65 because index 66 is unused in the table.
        case  67:
        {
          if ("layout/item_invoices_layout_0".equals(tag)) {
            return new ItemInvoicesLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoices_layout is invalid. Received: " + tag);
        }
        case  68:
        {
          if ("layout/item_offer_0".equals(tag)) {
            return new ItemOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  69:
        {
          if ("layout/item_offer_tag_0".equals(tag)) {
            return new ItemOfferTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_tag is invalid. Received: " + tag);
        }
        case  70:
        {
          if ("layout/item_package_service_0".equals(tag)) {
            // item_package_service is bound with PackageItemBindingImpl, while
            // activity_package_details (index 21) uses PackageDetailsBinding.
            return new PackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_service is invalid. Received: " + tag);
        }
        case  71:
        {
          if ("layout/item_payment_method_0".equals(tag)) {
            // item_payment_method is bound with PaymentMethodItemBindingImpl.
            return new PaymentMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  72:
        {
          if ("layout/item_provider_feature_0".equals(tag)) {
            return new ItemProviderFeatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_feature is invalid. Received: " + tag);
        }
        case  73:
        {
          if ("layout/item_provider_home_tag_0".equals(tag)) {
            return new ItemProviderHomeTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_home_tag is invalid. Received: " + tag);
        }
        case  74:
        {
          if ("layout/item_provider_review_0".equals(tag)) {
            return new ItemProviderReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_review is invalid. Received: " + tag);
        }
        case  75:
        {
          if ("layout/item_provider_salon_tag_0".equals(tag)) {
            return new ItemProviderSalonTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_salon_tag is invalid. Received: " + tag);
        }
        case  76:
        {
          if ("layout/item_provider_sub_tag_0".equals(tag)) {
            return new ItemProviderSubTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_sub_tag is invalid. Received: " + tag);
        }
        case  77:
        {
          if ("layout/item_reporting_reason_0".equals(tag)) {
            return new ItemReportingReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reporting_reason is invalid. Received: " + tag);
        }
        case  78:
        {
          if ("layout/item_service_layout_0".equals(tag)) {
            // item_service_layout is bound with ServiceItemBindingImpl, and
            // activity_service_details (index 28) with ServiceDetailsBindingImpl.
            return new ServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_layout is invalid. Received: " + tag);
        }
        case  79:
        {
          if ("layout/item_user_address_0".equals(tag)) {
            // item_user_address is bound with UserAddressItemBindingImpl. activity_user_address
            // (index 34) uses UserAddressBinding.
            return new UserAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_address is invalid. Received: " + tag);
        }
        case  80:
        {
          if ("layout/item_wallet_months_0".equals(tag)) {
            return new ItemWalletMonthsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_months is invalid. Received: " + tag);
        }
        case  81:
        {
          if ("layout/item_wallet_transaction_0".equals(tag)) {
            return new ItemWalletTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_transaction is invalid. Received: " + tag);
        }
        case  82:
        {
          if ("layout/item_working_time_0".equals(tag)) {
            return new ItemWorkingTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_working_time is invalid. Received: " + tag);
        }
        case  83:
        {
          if ("layout/list_general_0".equals(tag)) {
            // list_general is bound with EmptyStateBindingImpl, even though it shares the general
            // naming with content_general and refresh_list_general.
            return new EmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_general is invalid. Received: " + tag);
        }
        case  84:
        {
          if ("layout/pop_up_health_rules_0".equals(tag)) {
            // pop_up_health_rules is bound with HealthRulesBindingImpl.
            return new HealthRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_health_rules is invalid. Received: " + tag);
        }
        case  85:
        {
          if ("layout/poup_show_working_hour_layout_0".equals(tag)) {
            return new PoupShowWorkingHourLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for poup_show_working_hour_layout is invalid. Received: " + tag);
        }
        case  86:
        {
          if ("layout/refresh_list_general_0".equals(tag)) {
            return new RefreshListGeneralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_list_general is invalid. Received: " + tag);
        }
        case  87:
        {
          if ("layout/toolbar_provider_details_0".equals(tag)) {
            return new ToolbarProviderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_provider_details is invalid. Received: " + tag);
        }
        case  88:
        {
          if ("layout/toolbar_service_details_0".equals(tag)) {
            return new ToolbarServiceDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_service_details is invalid. Received: " + tag);
        }
        case  89:
        {
          if ("layout/toolbar_transparent_0".equals(tag)) {
            return new ToolbarTransparentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
        }
        // Index 90 is the highest in the table. It still falls in this method's range because (90
        // - 1) / 50 = 1.
        case  90:
        {
          if ("layout/gif_hint_0".equals(tag)) {
            return new GifHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gif_hint is invalid. Received: " + tag);
        }
    }
    // Reached for indices in 51–100 that have no case. The table assigns none of 59, 63 or 66, and
    // no value above 90.
    return null;
  }

  /**
   * Returns one dependency mapper, which lets the runtime resolve layouts that this mapper does
   * not know. The list's initial capacity of 1 matches the single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new library mapper is created on every call. Nothing in this class caches it, so repeated
    // calls return separate instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view in three steps. It turns layoutId into an internal index through
   * layoutIdToIndex, insists the view has a tag, and then picks a group method from the index. The
   * group method checks the tag's exact value and constructs the binding. Unknown layouts return
   * null rather than throwing, so the runtime can try another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put into the table, and every stored
    // index is at least 1.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and it is what each switch case compares
      // against its expected string.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException, before any group method runs. A tag that
      // is present but different fails later, inside the case, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per factory method.
      int ret = (localizedLayoutId - 1) / 50;
      // Example: activity_about has index 1, so (1 - 1) / 50 = 0 and it goes to the first group.
      // item_booking_details_package has index 51, so (51 - 1) / 50 = 1 and it goes to the second
      // group.
      if (ret == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Values of 2 or more would need an index above 100. No such index is stored, so they fall
      // through to the null return below.
      if (ret == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for a layout id absent from layoutIdToIndex. The tag is not read in that case, so
    // an untagged view of an unknown layout does not throw.
    return null;
  }

  // The runtime asks for these only by name lookups this app never makes: its layouts are found
  // by id, and its variable ids are literals with no BR table behind them.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIdToIndex.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

}
