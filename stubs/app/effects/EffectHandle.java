package effects;

import androidx.compose.runtime.DisposableEffectResult;

/** Stand-in for an unidentified effect result: its kind names it, and there is nothing to undo on dispose. */
public class EffectHandle implements DisposableEffectResult
{
    public final int kind;

    public EffectHandle(int kind)
    {
        this.kind = kind;
    }

    @Override
    public void dispose()
    {
    }
}
