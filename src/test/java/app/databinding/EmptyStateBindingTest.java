/*
 * A Robolectric test. It adds a mapper for one layout to DataBindingUtil's static mapper and
 * inflates the list layout with the app theme. It then binds a base view model under a resumed
 * lifecycle and checks view visibilities before and after a state change.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.evrivo.gentel_man.R;

import java.lang.reflect.Field;

import base.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The list layout that list screens include, inflated through DataBindingUtil, shows the state its
 * view model holds once the pending bindings run, and follows later changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmptyStateBindingTest {

    /** The app's mapper joins the build with the screens' bindings; until then, this one layout. */
    private static final class ListMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // Only list_general maps to a binding; any other layout id yields null.
            return layoutId == R.layout.list_general ? new EmptyStateBindingImpl(component, view) : null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }

    @Test
    public void listShowsTheViewModelsStateAfterPendingBindings() throws Exception {
        // sMapper is private and static, so reflection is the only way to add ListMapper. The
        // addition stays for the rest of the process.
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new ListMapper());
        // The app theme is applied so that theme attributes used by the layout resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ListBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.list_general, null, false);
        BaseViewModel viewModel = new BaseViewModel() { };
        // createUnsafe skips the registry's main-thread checks.
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(() -> null);
        // Set to RESUMED so that the observers the binding registers are active.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        binding.setLifecycleOwner(() -> lifecycle);

        // The state is set before binding, so the first executePendingBindings reads it: state 1
        // shows the loading view and hides the empty layout.
        viewModel.setState(1);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // The root view is tagged with its binding, so a lookup returns the same instance.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(View.VISIBLE, binding.loadingView.getVisibility());
        assertEquals(View.GONE, binding.emptyLayout.getVisibility());

        viewModel.setState(3);
        // Runs the work the state change posted to the main looper before the bindings are forced.
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();
        // After state 3, the empty layout is the only one of the three views shown.
        assertEquals(View.GONE, binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, binding.noInternetLayout.getVisibility());
    }
}
