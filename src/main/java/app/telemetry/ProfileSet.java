/*
 * Groups one ProfileValue and one ProfileTable for each kind from 0 to 6, plus a ProfileFlags
 * object, all created together when the set is built. Field names carry the kind number passed to
 * each constructor. The static instance field is not assigned within this class.
 */
package app.telemetry;

public final class ProfileSet {
    public static ProfileSet instance;
    public ProfileValue kind0Value = new ProfileValue(0);
    public ProfileValue kind5Value = new ProfileValue(5);
    public ProfileTable kind1Table = new ProfileTable(1);
    public ProfileValue kind2Value = new ProfileValue(2);
    public ProfileTable kind2Table = new ProfileTable(2);
    public ProfileValue kind3Value = new ProfileValue(3);
    public ProfileTable kind3Table = new ProfileTable(3);
    public ProfileValue kind4Value = new ProfileValue(4);
    public ProfileFlags flags = new ProfileFlags();
    public ProfileTable kind5Table = new ProfileTable(5);
    public ProfileTable kind6Table = new ProfileTable(6);
    public ProfileValue kind1Value = new ProfileValue(1);
    public ProfileValue kind6Value = new ProfileValue(6);
    public ProfileTable kind4Table = new ProfileTable(4);
    public ProfileTable kind0Table = new ProfileTable(0);
}
