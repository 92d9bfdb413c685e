package work;

/** Stand-in for an unidentified job runner: only its type is named (the owner of a stage's completion). */
public class JobRunner
{
}
