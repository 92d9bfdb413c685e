package app.telemetry;

/**
 * One upload: the body with its serializer, the reply's deserializer, and the record of the block
 * it sends; running it posts, then reports the result.
 */
public final class DataHttpRequest extends HttpRequest {
    public Object body;
    public Codec serializer;
    public Codec deserializer;
    public ReportRecord reportRecord;
    public Object response;
    public boolean compressed;

    public DataHttpRequest() {
        this.owner = new RequestOwner(this);
    }

    @Override
    public void doRun() throws Exception {
        try {
            execute();
            reportResult();
        } finally {
            RequestQueue queue = RequestQueue.instance;
            if (queue != null) {
                queue.finish(this);
            }
        }
    }
}
