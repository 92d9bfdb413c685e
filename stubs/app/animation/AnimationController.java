package animation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's infinite-transition state (its animation list is internal there): the animations it runs and whether it runs. */
public class AnimationController
{
    public final List<AnimationRunner>  animations = new ArrayList<>();
    public final MutableState<Boolean>  running    = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
}
