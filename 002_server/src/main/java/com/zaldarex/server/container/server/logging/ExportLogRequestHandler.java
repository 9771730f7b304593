/*
 * Spring request handler that streams exported log entries as a downloadable CSV. The exporter
 * supplies the header row, the rows and a filename prefix; the name ends with the current time and
 * ".csv".
 */
package com.zaldarex.server.container.server.logging;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.HttpRequestHandler;
import org.supercsv.io.CsvListWriter;
import org.supercsv.io.ICsvListWriter;
import org.supercsv.prefs.CsvPreference;

public class ExportLogRequestHandler implements HttpRequestHandler {
    private static final CsvPreference PREFERENCES = CsvPreference.STANDARD_PREFERENCE;
    private final LogCSVExporter logExporter;

    public ExportLogRequestHandler(final LogCSVExporter logExporter) {
        super();
        this.logExporter = logExporter;
    }

    @Override
    public void handleRequest(final HttpServletRequest request, final HttpServletResponse response)
            throws ServletException, IOException {
        response.setContentType("text/csv");
        // hh is a 12-hour hour with no AM/PM marker: 21:05:03 is written as 09:05:03.
        final DateFormat df = new SimpleDateFormat("yyyy-MM-dd_hh:mm:ss");
        response.setHeader("Content-disposition", "attachment;filename=" + logExporter.getExportedFilenamePrefix() + df.format(new Date()) + ".csv");
        final PrintWriter printWriter = response.getWriter();
        // Wraps the response writer, so rows go straight to the client as they are written.
        final ICsvListWriter writer = new CsvListWriter(printWriter, PREFERENCES);
        try {
            final List<String> headers = logExporter.getCSVHeaders();
            writer.writeHeader(headers.toArray(new String[headers.size()]));
            // The header row is written before any data rows.
            for (final Object[] r : logExporter.getLogEntriesToExport()) {
                for (int i = 0; i < r.length; i++) {
                    // Null cells are replaced with "" inside the exporter's own arrays before
                    // writing.
                    if (r[i] == null) {
                        r[i] = "";
                    }
                }
                writer.write(r);
            }
        }
        finally {
            // Runs even if fetching or writing rows throws, so the writer is closed on every path.
            writer.close();
        }
    }
}
