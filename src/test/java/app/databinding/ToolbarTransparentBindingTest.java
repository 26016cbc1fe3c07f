package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.evrivo.gentel_man.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A shared layout inflated through DataBindingUtil comes back as its binding, with its views found
 * by id and tag and its variable shown once the pending bindings run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolbarTransparentBindingTest {

    /**
     * Stands in for the app's mapper (com.evrivo.glamera.DataBinderMapperImpl, not in the build
     * until every screen's binding is) for this one layout.
     */
    private static final class ToolbarMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return layoutId == R.layout.toolbar_transparent && "layout/toolbar_transparent_0".equals(view.getTag())
                    ? new ToolbarTransparentBinding(component, view) : null;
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
    public void inflatedToolbarShowsItsTitleAfterPendingBindings() throws Exception {
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        Object rootMapper = field.get(null);
        assertTrue(rootMapper instanceof androidx.databinding.DataBinderMapperImpl);
        ((MergedDataBinderMapper) rootMapper).addMapper(new ToolbarMapper());

        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ToolbarTransparentBinding binding = DataBindingUtil.inflate(inflater, R.layout.toolbar_transparent, null, false);
        assertSame(binding.toolbar, binding.getRoot());
        assertEquals(R.id.back_button, binding.backButton.getId());
        assertEquals(R.id.subtitle_text, binding.subtitleText.getId());

        binding.setTitle("Edit profile");
        binding.executePendingBindings();
        assertEquals("Edit profile", binding.titleText.getText().toString());

        // Text a screen set on the view itself stays until the variable changes again.
        binding.titleText.setText("Invoices");
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals("Invoices", binding.titleText.getText().toString());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
