/*
 * Supplies the rows, header names and filename prefix for a CSV log export.
 */
package com.zaldarex.server.container.server.logging;

import java.util.List;

public interface LogCSVExporter {

    List<Object[]> getLogEntriesToExport();

    List<String> getCSVHeaders();

    String getExportedFilenamePrefix();
}
