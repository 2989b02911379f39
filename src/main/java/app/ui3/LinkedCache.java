/*
 * Owns an insertion-ordered map, a duration and a Pipeline fed by the source's input, and exposes
 * that pipeline through the PipelineOwner contract.
 */
package app.ui3;

import app.flow.Pipeline;
import app.flow.PipelineInput;
import app.flow.ProductCollection;

import host.PipelineOwner;
import host.PipelineSource;

import java.util.LinkedHashMap;

public final class LinkedCache implements PipelineOwner {
    public final LinkedHashMap entries;
    public final long duration;

    public final Pipeline pipeline;

    public LinkedCache(PipelineSource source, long duration) {
        this.duration = duration;
        LinkedHashMap map = new LinkedHashMap();
        this.entries = map;

        PipelineInput pipelineSource = source.input;
        // this is handed to Pipeline before the pipeline field is assigned, so getPipeline returns
        // null until the constructor ends.
        Pipeline pipeline = new Pipeline(pipelineSource, this, 4);
        this.pipeline = pipeline;
    }

    @Override
    public final ProductCollection getPipeline() {
        return this.pipeline;
    }
}
