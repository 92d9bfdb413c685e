/*
 * Maps each HttpMethod constant's ordinal to a case number, kPost 1 through kGet 5; any other
 * constant's slot stays 0. Each store sits in its own try, so a constant missing at run time,
 * which raises NoSuchFieldError, leaves only its own slot at 0.
 */
package app.telemetry;

public abstract class HttpMethodSwitchMap {
    public static final int[] $SwitchMap$app$telemetry$HttpMethod = new int[HttpMethod.values().length];

    static {
        try {
            $SwitchMap$app$telemetry$HttpMethod[HttpMethod.kPost.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$telemetry$HttpMethod[HttpMethod.kPut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$telemetry$HttpMethod[HttpMethod.kDelete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$telemetry$HttpMethod[HttpMethod.kHead.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$telemetry$HttpMethod[HttpMethod.kGet.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
