package animation;

import androidx.compose.runtime.DisposableEffectResult;

/** Stand-in for the effect that registers an animation (Compose's, internal): on dispose the controller drops it. */
public class AnimationDisposable implements DisposableEffectResult
{
    private final AnimationController controller;
    private final AnimationRunner     runner;

    public AnimationDisposable(AnimationController controller, AnimationRunner runner)
    {
        this.controller = controller;
        this.runner     = runner;
    }

    @Override
    public void dispose()
    {
        controller.animations.remove(runner);
    }
}
