package app.tasks;

import androidx.core.splashscreen.SplashScreen;

import de.norrazo.ui.MainActivity;

/**
 * Small callbacks merged into one class and told apart by kind. Kind 25 keeps MainActivity's
 * splash screen on for as long as the activity is still marked active.
 */
public final class ClickHandler implements SplashScreen.KeepOnScreenCondition {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return ((MainActivity) this.target).getActive();
    }
}
