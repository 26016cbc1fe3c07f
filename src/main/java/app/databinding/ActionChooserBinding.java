/*
 * Declares the data-binding base for an action chooser item: it keeps the chooser action and its
 * listener as bindable variables and exposes one click handler view, leaving both setters for the
 * concrete binding to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.ChooserAction;

public abstract class ActionChooserBinding extends ViewDataBinding {

    protected ChooserAction chooserAction;
    protected com.evrivo.glamera.utils.action_chooser_pop_up.ActionChooserPopUp.ChooserListener chooserListener;
    /**
     * The only view exposed, assigned once in the constructor.
     */
    public final View clickHandler;

    protected ActionChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View clickHandler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickHandler = clickHandler;
    }

    public abstract void setChooserAction(ChooserAction action);

    public abstract void setChooserListener(com.evrivo.glamera.utils.action_chooser_pop_up.ActionChooserPopUp.ChooserListener listener);
}
