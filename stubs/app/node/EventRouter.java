package node;

import androidx.compose.ui.Modifier;

/** Stand-in for a layout node (Compose's, internal there): the modifier chain set on it. */
public class EventRouter
{
    private Modifier modifier = Modifier.Companion;

    public Modifier getModifier()
    {
        return modifier;
    }

    public void setModifier(Modifier modifier)
    {
        this.modifier = modifier;
    }
}
