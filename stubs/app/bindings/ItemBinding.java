package bindings;

/** Stand-in for an unidentified item binding: only its type is named. */
public class ItemBinding
{
}
