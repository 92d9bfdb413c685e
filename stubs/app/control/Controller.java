package control;

/** Stand-in for an unidentified controller that TaskRunnable rewinds: it holds a position. */
public class Controller
{
    public int position;

    public void setPosition(int position)
    {
        this.position = position;
    }
}
