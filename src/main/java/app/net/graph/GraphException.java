/*
 * Runtime exception for graph request failures. Only the message-taking constructor may also send
 * its message as an error report; the constructors that take a cause never report.
 */
package app.net.graph;

import app.checkout2.RuleLoader;
import app.belnenor.ReportType;
import app.belnenor.Reporter;

import java.util.Random;

public class GraphException extends RuntimeException {

    public GraphException(final String message) {
        super(message);
        final Random rng = new Random();
        // When reporting is enabled, about half of the messages are sent as error reports.
        if (message != null && FieldDefinition.reportingEnabled.get()) {
            // nextInt(100) yields 0 to 99, so only 51 to 99 pass: 49 chances in 100.
            if (rng.nextInt(100) > 50) {
                Reporter.instance.report(new RuleLoader(message), ReportType.ErrorReport);
            }
        }
    }

    @Override
    public String toString() {
        // Returns just the message, or an empty result when it is null, without the usual
        // class-name prefix of Throwable.toString.
        final String msg = this.getMessage();
        return msg == null ? "" : msg;
    }

    public GraphException(String message, Throwable cause) {
        super(message, cause);
    }

    public GraphException(Throwable cause) {
        super(cause);
    }
}
