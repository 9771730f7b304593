/*
 * Prepares a workspace directory at startup. It reads the release recorded in the .workspace
 * properties file and refuses to continue if that release is newer than the running one. It then
 * runs the migration tasks, creates the standard layout for a workspace with no recorded release,
 * and finally stamps the running release. The tasks are inner-class instances kept in a TreeSet
 * ordered by release, so they run oldest first. Each task that runs writes its release into the
 * shared cached properties, so later tasks compare against the release just reached. The
 * properties are loaded once, lazily, and are written back only by updateWorkspaceProperties.
 */
package com.zaldarex.server.container.server.workspace;

import com.zaldarex.server.container.server.security.FileCredentialsStore;
import com.zaldarex.server.container.server.util.VersionUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Logger;

import org.apache.commons.io.FileUtils;

public class WorkspaceSetup {
  protected static final String RELEASE_PROPERTY_NAME = "release";
  private static final Logger logger = Logger.getLogger(WorkspaceSetup.class.getName());
  private final File workspace;
  private final File workspaceProperties;
  private Properties properties;
  /**
   * The TreeSet orders tasks with compareTo, so iteration is by ascending release, and two tasks
   * with equal releases would count as one element.
   */
  private final SortedSet<MigrationTask> migrationTasks = new TreeSet<MigrationTask>();

  public WorkspaceSetup(String workspaceRoot){
    workspace = new File(workspaceRoot);
    workspaceProperties = new File(workspace, ".workspace");
    // createTasks is overridable, and an override runs here, before any subclass fields are
    // initialized.
    migrationTasks.addAll(createTasks());
  }
  
  /**
   * Create the migration tasks for the setup.
   * @return the collection of migration tasks
   */
  protected Collection<MigrationTask> createTasks() {
    return Arrays.asList(new MigrateTo202(), new MigrateTo203(), new MigrateTo8702());
  }

  public void init() throws Exception {
    // Null means no release is recorded: either a brand-new workspace or one created before the
    // properties file existed.
    String workspaceVersion = getRelease();
    if (workspaceVersion != null) {
      // If workspace version is later than current version, throw exception.
      if (VersionUtils.compareReleases(workspaceVersion, VersionUtils.getVersion().getRelease()) > 0) {
        logger.severe("Workspace version " + workspaceVersion + " is later than current version " +
            VersionUtils.getVersion().getRelease());
        throw new WorkspaceSetupException("Workspace version is later than RTCP version.");
      }
    }
    // Tasks run before the new release is stored, so they still see the workspace's old release.
    runTasks(workspaceVersion);
    // MigrateTo202 may already have created repository and security here; mkdir on an existing
    // directory just returns false.
    if (workspaceVersion == null) {
      File domainRoot = getRepositoryRoot();
      File securityRoot = getSecurityRoot();
      File auditRoot = getAuditRoot();
  
      workspace.mkdirs();
      domainRoot.mkdir();
      securityRoot.mkdir();
      auditRoot.mkdir();
      createSecurityFile();
    }
    // Overwrites the release with the running one even when no migration ran.
    updateWorkspaceProperties();
  }

  /**
   * Copies the bundled security.config resource, resolved relative to the runtime class, but only
   * when the file is absent, so an existing configuration is kept.
   */
  void createSecurityFile() throws IOException {
    File securityFile = new File(getSecurityRoot(), "security.config");
    if (!securityFile.exists()) {
      securityFile.createNewFile();
      FileUtils.copyURLToFile(getClass().getResource("security.config"), securityFile);
    }
  }

  /**
   * Every task receives the release found at startup. Its mustRun can also read the cached
   * release, which earlier tasks may already have advanced.
   */
  final void runTasks(String initialVersion) throws Exception {
    for (MigrationTask task : migrationTasks) {
      task.run(initialVersion);
    }
  }

  File getAuditRoot() {
    return new File(workspace, "audit");
  }

  File getRepositoryRoot() {
    return new File(workspace, "repository");
  }

  File getSecurityRoot() {
    return new File(workspace, "security");
  }

  void updateWorkspaceProperties() throws IOException {
    setRelease(VersionUtils.getVersion().getRelease());
    saveWorkspaceProperties();
  }

  /**
   * The file is read at most once; a missing file yields empty properties and therefore a null
   * release.
   */
  private Properties getWorkspaceProperties() throws IOException {
    if (this.properties == null) {
      this.properties = new Properties();
      if (workspaceProperties.exists()) {
        FileReader reader = new FileReader(workspaceProperties);
        try {
          properties.load(reader);
        } finally {
          reader.close();
        }
      }
    }
    return properties;
  }

  private void saveWorkspaceProperties() throws IOException {
    // Relies on properties having been loaded already, which setRelease in
    // updateWorkspaceProperties ensures. The FileOutputStream truncates and rewrites any existing
    // file.
    workspaceProperties.createNewFile();
    FileOutputStream out = new FileOutputStream(workspaceProperties);
    try {
      properties.store(out, "RTCP workspace properties : do not delete this file");
      out.flush();
    } finally {
      out.close();
    }
  }

  protected String getRelease() throws IOException {
    return getWorkspaceProperties().getProperty(RELEASE_PROPERTY_NAME);
  }
  
  /**
   * compareReleases ranks null below any release, so a workspace with no recorded release counts
   * as earlier.
   */
  private boolean isWorkspaceEarlierThan(String release) throws IOException {
    return VersionUtils.compareReleases(getRelease(), release) < 0;
  }

  private void setRelease(String release) throws IOException {
    getWorkspaceProperties().setProperty(RELEASE_PROPERTY_NAME, release);
  }

  private void moveIfExists(File source, File target) throws IOException {
    assert source != null;
    assert target != null;
    if (source.exists()) {
      FileUtils.moveFileToDirectory(source, target, true);
    }
  }

  File getWorkspaceRoot() {
    return workspace;
  }

  protected abstract class MigrationTask implements Comparable<MigrationTask> {
    private final String release;
  
    protected MigrationTask(String release) {
      this.release = release;
    }
  
    /**
     * The release is recorded only after migrate returns. If migrate throws, the release is not
     * advanced and the exception propagates out of init.
     */
    public void run(String initialVersion) throws Exception {
      if (mustRun(initialVersion)) {
        logger.info("Migrating workspace to "+ release);
        migrate();
        setRelease(release);
        logger.info("Migration to "+ release +" workspace complete");
      }
    }
  
    /**
     * By default a task runs only for a workspace that had a recorded release and whose cached
     * release is below this task's. For example, 2.0.2 against 2.0.3 gives 2-3 = -1, so the task
     * runs.
     */
    protected boolean mustRun(String initialVersion) throws IOException {
      return initialVersion != null && isWorkspaceEarlierThan(release);
    }
  
    /**
     * Worker method for doing the update.
     * @throws Exception when something goes wrong
     */
    protected abstract void migrate() throws Exception;
  
    @Override
    public final int compareTo(MigrationTask o) {
      return VersionUtils.compareReleases(release, o.release);
    }
  }

  protected class MigrateTo202 extends MigrationTask {
    MigrateTo202() {
      super("2.0.2");
    }
  
    @Override
    protected boolean mustRun(String initialVersion) throws IOException {
      return !workspaceProperties.exists();
    }
  
    @Override
    protected void migrate() throws Exception {
      final File domainRoot = getRepositoryRoot();
      final File securityRoot = getSecurityRoot();

      if (!domainRoot.exists()) {
        // Treats every top-level directory or .zip file except security as a domain to move.
        File[] domains = workspace.listFiles(new FileFilter() {
          @Override
          public boolean accept(File file) {
            return (file.isDirectory() || file.getName().endsWith(".zip")) && !file.equals(securityRoot);
          }
        });
        // Created after listing, so the repository directory is not picked up as a domain itself.
        domainRoot.mkdirs();
        // listFiles returns null when the workspace directory does not exist yet, as for a
        // brand-new workspace.
        if (domains != null) {
          for (File directory : domains) {
            FileUtils.moveToDirectory(directory, domainRoot, true);
          }
        }
      }
      if (!securityRoot.exists()) {
        securityRoot.mkdirs();
        moveIfExists(new File(workspace, ".password"), securityRoot);
        moveIfExists(new File(workspace, ".roles"), securityRoot);
      }
    }
  }

  /**
   * Uses the default mustRun, so a legacy workspace that only just got 2.0.2 from MigrateTo202
   * skips this task, because its starting release was null.
   */
  protected class MigrateTo203 extends MigrationTask {
    MigrateTo203() {
      super("2.0.3");
    }
  
    @Override
    protected void migrate() throws Exception {
      createSecurityFile();
    }
  }

  protected class MigrateTo8702 extends MigrationTask {
    MigrateTo8702() {
      super("8.7.0.2");
    }

    @Override
    protected boolean mustRun(String initialVersion) throws IOException {
      // A workspace from before the properties file existed has no release either, but its stored
      // credentials still need converting.
      return super.mustRun(initialVersion) || (initialVersion == null && new File(getSecurityRoot(), ".password").exists());
    }

    @Override
    protected void migrate() throws Exception {
      // Builds the same path that getSecurityRoot returns.
      File security = new File(workspace, "security");
      FileCredentialsStore store = new FileCredentialsStore(security.getAbsolutePath(), null);
      store.init();
      store.updateMd5ToInterim();
    }
  }
}
