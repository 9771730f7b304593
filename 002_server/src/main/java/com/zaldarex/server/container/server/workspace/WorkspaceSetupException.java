package com.zaldarex.server.container.server.workspace;

/**
 * This exception should be thrown to communicate that there is something wrong with the setup of the workspace.
 */
class WorkspaceSetupException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  WorkspaceSetupException(String message) {
    super(message);
  }
}
