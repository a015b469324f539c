/*
 * Slides the content view with a ViewPropertyAnimator and keeps menuOpen as the only open or
 * closed flag. openMenu and closeMenu set it before their slide starts, so isMenuOpen and the MENU
 * key already see the target state mid-animation. Both touch callbacks feed trackGesture, whose
 * opening and closing flags carry over between the events of one gesture. onFinishInflate must
 * find both child ids before any open or close.
 */
package valbezo.ole.view.slidemenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.inet.ole.R;

/**
 * Root of a screen with a slide menu: the menu panel (slideMenuLinearLayout) lies under the
 * screen content (contentLinearLayout). Opening slides the content right by the panel's width.
 * A swipe from the left edge or the MENU key opens the menu; a tap on the content, a chosen row
 * or the MENU key closes it.
 */
public class SlideMenuAnimationContainer extends FrameLayout {

    public interface MenuItemSelectedAction {
        void execute(AdapterView<?> parent, View view, int position, long id);
    }

    private static final int DURATION = 250;

    private View menu;
    private View content;
    private boolean menuOpen;
    private boolean opening, closing;
    private float downX, downY;
    private final int edgeWidth;
    private final int touchSlop;
    /** Read by SlideMenu when a row is tapped. */
    MenuItemSelectedAction menuItemSelectedAction;

    public SlideMenuAnimationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 24 dp in pixels: at density 2.0 that is 48, so only a down touch with x below 48 can
        // start an opening swipe.
        edgeWidth = (int) (24 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Focusable so that key events pass through dispatchKeyEvent even when nothing inside has focus.
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menu = findViewById(R.id.slideMenuLinearLayout);
        content = findViewById(R.id.contentLinearLayout);
        // Hidden while closed, so touches on empty content never reach the rows behind it.
        menu.setVisibility(INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Takes focus only when no child already holds it, so MENU presses reach dispatchKeyEvent.
        if (findFocus() == null)
            requestFocus();
    }

    /** The slide menu hears taps on the menu rows. */
    public void setListener(SlideMenu slideMenu) {
        ((ListView) findViewById(R.id.slideMenuListView)).setOnItemClickListener(slideMenu);
    }

    public void setMenuItemSelectedAction(MenuItemSelectedAction menuItemSelectedAction) {
        this.menuItemSelectedAction = menuItemSelectedAction;
    }

    public boolean isMenuOpen() {
        return menuOpen;
    }

    public void openMenu() {
        if (menuOpen)
            return;
        menuOpen = true;
        menu.setVisibility(VISIBLE);
        // The animator keeps its listener between animations, so passing null drops the one that
        // closeMenu set.
        content.animate().translationX(menu.getWidth()).setDuration(DURATION).setListener(null);
    }

    public void closeMenu() {
        if (!menuOpen)
            return;
        menuOpen = false;
        content.animate().translationX(0).setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Checked again because openMenu may have run during the slide back, and
                        // hiding the panel then would blank an open menu.
                        if (!menuOpen)
                            menu.setVisibility(INVISIBLE);
                    }
                });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            // One toggle per press: key-up events and repeats are consumed without action, so
            // holding MENU does not flicker the menu.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (menuOpen)
                    closeMenu();
                else
                    openMenu();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackGesture(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackGesture(ev);
        // Always true, so that when no child takes the down, the later events of the gesture still
        // come here.
        return true;
    }

    /**
     * While open, a touch that starts on the content is taken from it and closes the menu when
     * lifted. While closed, a touch that starts at the left edge and moves right opens the menu.
     * Returns true when this view takes the rest of the gesture.
     */
    private boolean trackGesture(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The content's visible left edge is its layout left plus the slide. With a
                // 240-pixel menu open, a down at x 300 arms closing, while one at x 100, on the
                // menu, does not.
                closing = menuOpen && downX >= content.getLeft() + content.getTranslationX();
                opening = !menuOpen && downX < edgeWidth;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // The drag must pass touch slop and be more sideways than vertical. dx 30 with dy
                // 10 opens the menu when slop is under 30, but dx 30 with dy 40 is left to the
                // child.
                if (opening && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    opening = false;
                    openMenu();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (closing) {
                    closing = false;
                    closeMenu();
                    return true;
                }
                opening = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                opening = false;
                closing = false;
                break;
        }
        // With closing set, the down itself is intercepted, so the content never sees a touch that
        // closes the menu.
        return closing;
    }
}
