package app.telemetry;

/** HTTP methods; toString gives the method as sent. */
public enum HttpMethod {
    kGet("GET"), kPost("POST"), kPut("PUT"), kDelete("DELETE"), kHead("HEAD");

    public final String verb;

    HttpMethod(String verb) {
        this.verb = verb;
    }

    @Override
    public String toString() {
        return this.verb;
    }
}
