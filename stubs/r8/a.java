// Stand-in for AlertView's AlertAction (not served; the code names it r8.a): one action of the
// sheet: its title and the handler run, with the action, when the user picks it (every style
// is shown alike).
package r8;

public class a {

    public interface Handler {
        void onAction(a action);
    }

    private final String title;
    private final Handler handler;

    public a(String title, o8.a style, Handler handler) {
        this.title = title;
        this.handler = handler;
    }

    public String getTitle() {
        return title;
    }

    public void run() {
        handler.onAction(this);
    }
}
