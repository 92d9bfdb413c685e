package animation;

/** Stand-in for one animation of Compose's infinite transition (internal there): only its type is named. */
public class AnimationRunner
{
}
