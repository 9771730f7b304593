/*
 * Runs at startup to bring the stored databases in line with the running release. init reads the
 * stored release through serverDetailService; if none is stored it stamps the release from
 * VersionUtils, and if it differs it picks an upgrade path by release prefix, running native
 * schema alters and the inner MigrateTo87 task before stamping the new release. The constructor
 * chain first builds an audit service under LoggerName.Migration, then a credentials store that
 * uses it, and opens one entity manager each for audit and domain data that the schema steps
 * share. init always finishes by making sure a log-expiry setting exists, unless a migration step
 * throws.
 */
package com.zaldarex.server.container.server.audit.orm;

import com.zaldarex.server.container.server.ServerDetailService;
import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.audit.LoggerName;
import com.zaldarex.server.container.server.datamodel.Domain;
import com.zaldarex.server.container.server.domains.DomainManagerImpl;
import com.zaldarex.server.container.server.orm.ServerDetail;
import com.zaldarex.server.container.server.security.CredentialsStore;
import com.zaldarex.server.container.server.security.CredentialsStoreFactory;
import com.zaldarex.server.container.server.security.role.JpaRoleManagerImpl;
import com.zaldarex.server.container.server.security.role.JpaRoleStoreImpl;
import com.zaldarex.server.container.server.security.role.RoleStore;
import com.zaldarex.server.container.server.security.token.orm.AuthenticationRecordStoreImpl;
import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.server.util.SystemTimestampService;
import com.zaldarex.server.container.server.util.VersionUtils;
import com.zaldarex.server.container.shared.Version;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.AuthenticationRecord;
import com.zaldarex.server.container.shared.datamodel.DomainId;
import com.zaldarex.server.container.shared.datamodel.Role;
import com.zaldarex.server.container.shared.datamodel.User;
import com.zaldarex.server.container.shared.datamodel.UserRoles;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;

/**
 * Ensures database upgrade tasks get run when it is loaded.
 */
public class DatabaseSetup {

	/**
	 * Server log for progress and failures; migrated users and tokens go to auditService instead.
	 */
	private static final Logger logger = Logger.getLogger(DatabaseSetup.class
			.getName());

	/**
	 * Opened once in the constructor and used only for the audit-table alters in the upgrade from
	 * 2.0.3 or 5.4.0.
	 */
	private final EntityManager auditEntityManager;
	
	private final File installationDirectory;
	
	private final String securityWorkingDirectory;
	
	/**
	 * Shared by the early ID alters and by migrateTo87Schema; each begins and commits its own
	 * transaction on it, so the two steps must run one after the other.
	 */
	private final EntityManager domainEntityManager;
	
	private final EntityManagerFactory domainEntityManagerFactory;
	
	/**
	 * Kept as a factory because MigrateTo87 builds its own role and token stores from it.
	 */
	private final EntityManagerFactory roleEntityManagerFactory;
	
	private final ServerDetailService serverDetailService;
	
	/**
	 * Maps a stored user name to its canonical form through userExists during the user and token
	 * migration.
	 */
	private final CredentialsStore credentialsStore;
	
	private final AuditService auditService;
	
	/**
	 * @param installationDirectory The installation directory of the RTCP server
	 * @param securityWorkingDirectory The working directory used by security services
	 * @param auditEntityManagerFactory The factory for entity managers responsible for persisting audit records
	 * @param domainEntityManagerFactory The factory for entity managers responsible for persisting domain definitions
	 * @param roleEntityManagerFactory The factory for entity managers responsible for persisting user/roles authorization state
	 */
	public DatabaseSetup(File installationDirectory, String securityWorkingDirectory, EntityManagerFactory auditEntityManagerFactory,
			EntityManagerFactory domainEntityManagerFactory,
			EntityManagerFactory roleEntityManagerFactory, ServerDetailService serverDetailService) throws Exception {
		// The audit service is created first because building the credentials store needs it.
		this(installationDirectory, securityWorkingDirectory, auditEntityManagerFactory, domainEntityManagerFactory, roleEntityManagerFactory, serverDetailService, createAuditService(auditEntityManagerFactory));
	}
	
	private DatabaseSetup(File installationDirectory, 
			String securityWorkingDirectory, 
			EntityManagerFactory auditEntityManagerFactory,
			EntityManagerFactory domainEntityManagerFactory,
			EntityManagerFactory roleEntityManagerFactory, 
			ServerDetailService serverDetailService,
			AuditService auditService) throws Exception {
		
		// The same audit service goes to both the credentials store and this object.
		this(installationDirectory, securityWorkingDirectory, auditEntityManagerFactory,
				domainEntityManagerFactory, roleEntityManagerFactory,
				serverDetailService, createCredentialsStore(securityWorkingDirectory, auditService), auditService);
	}

	/**
	 * Package-private so the credentials store and audit service can be passed in directly; only
	 * the audit and domain factories are turned into entity managers here.
	 */
	DatabaseSetup(File installationDirectory, 
			String securityWorkingDirectory, 
			EntityManagerFactory auditEntityManagerFactory,
			EntityManagerFactory domainEntityManagerFactory,
			EntityManagerFactory roleEntityManagerFactory, 
			ServerDetailService serverDetailService,
			CredentialsStore credentialsStore,
			AuditService auditService) {
		this.installationDirectory = installationDirectory;
		this.securityWorkingDirectory = securityWorkingDirectory;
		this.auditEntityManager = auditEntityManagerFactory.createEntityManager();
		this.domainEntityManagerFactory = domainEntityManagerFactory;
		this.domainEntityManager = domainEntityManagerFactory.createEntityManager();
		this.roleEntityManagerFactory = roleEntityManagerFactory;
		this.serverDetailService = serverDetailService;
		this.credentialsStore = credentialsStore;
		this.auditService = auditService;
	}
	
	/**
	 * The Migration name makes every event this setup records carry the Server.Migration logger
	 * name.
	 */
	private static AuditService createAuditService(EntityManagerFactory auditEntityManagerFactory) {
		return new HibernateAuditService(LoggerName.Migration, null, new SystemTimestampService(), new HibernateAuditEntryManagerImpl(auditEntityManagerFactory));
	}
	
	/**
	 * Creates a credentials store for use during migration
	 */
	private static CredentialsStore createCredentialsStore(String securityWorkingDirectory, AuditService auditService) throws Exception {
		// The store is only available after init has run on the factory.
		CredentialsStoreFactory credentialsStoreFactory = new CredentialsStoreFactory(securityWorkingDirectory, new SecurityEnablementService(auditService, securityWorkingDirectory));
		credentialsStoreFactory.init();
		CredentialsStore credentialsStore = credentialsStoreFactory.getObject();
		// A null store aborts construction, so a DatabaseSetup never exists without credentials
		// for the migration.
		if(credentialsStore == null) {
			throw new RuntimeException("Could not create CredentialsStore for migration");
		}
		return credentialsStore;
	}
	
	/**
	 * Must be called once after construction; a missing database or missing release key both lead
	 * to initialiseDatabase, while any RuntimeException from a migration escapes and skips
	 * initLogExpiry.
	 */
	public void init() {

		try {
			String databaseRelease = serverDetailService.getValue(ServerDetail.SERVER_RELEASE_KEY);
			// A present key with a null value is logged but neither migrated nor re-stamped.
			if (databaseRelease == null) {
				logger.severe("RTCP release from database is corrupt, so cannot ensure database has correct schema.");
			} else {
				checkSchemaVersionAndMigrateIfRequired(databaseRelease);
			}
		} catch (ServerDetailService.DatabaseNotInitialisedException e) {
			// A database that is not yet initialised is treated as a new one.
			initialiseDatabase();
		} catch (ServerDetailService.NoDetailFoundException e) {
			initialiseDatabase();
		}

		initLogExpiry();
	}

	/**
	 * Stamping the current release means the next start finds equal releases and skips migration;
	 * if the properties cannot be read nothing is stamped, so the next start again treats the
	 * database as new.
	 */
	private void initialiseDatabase() {
		try {
			String release = getReleaseFromPropertiesFile();
			logger.info("No RTCP release found in database - assume database is being created. Setting release to " + release);
			serverDetailService.setValue(ServerDetail.SERVER_RELEASE_KEY, release);
		} catch (IOException e) {
			logger.severe("No RTCP release found in database (assuming new database), but release not available through properties to initialise it."
					+ " Cannot ensure initialisation of database is safe for future migration.");
		}
	}

	/**
	 * An expiry that is already stored is never overwritten; only a missing or unreadable value is
	 * replaced by the default.
	 */
	private void initLogExpiry() {
		String expiry = null;
		try {
			expiry = serverDetailService.getValue(ServerDetail.LOG_EXPIRY_KEY);
		} catch(ServerDetailService.ServerDetailException ex) {
			// If we can't find it then we'll set the default value. 
		}	
		if (expiry == null) {
			serverDetailService.setValue(ServerDetail.LOG_EXPIRY_KEY, ServerDetail.DEFAULT_LOG_EXPIRY_VALUE);
		}
		
	}
	
	/**
	 * Releases are compared as exact strings, and only a difference leads to a branch. For
	 * example, a stored "8.6.2" against "8.7.0" matches the "8.6" prefix, runs migrateTo87 and
	 * then stamps "8.7.0"; "2.0.3" or a "5.4.0" prefix also gets the ID alters first, and a
	 * "8.7.0" prefix is only stamped.
	 */
	private void checkSchemaVersionAndMigrateIfRequired(String databaseRelease) {
		try {
			String propertiesRelease = getReleaseFromPropertiesFile();
			if (!databaseRelease.equals(propertiesRelease)) {
				// Both transactions are opened before any alter and committed before the 8.7
				// migration runs; the release is stamped only after that returns, so a failure
				// part way through leaves the release unchanged and the upgrade can run again.
				if ( databaseRelease.equals("2.0.3") || databaseRelease.startsWith("5.4.0") ) {
					
					EntityTransaction domainTX = domainEntityManager.getTransaction();
		            domainTX.begin();
		            
					EntityTransaction auditTX = auditEntityManager.getTransaction();
					auditTX.begin();
					
					// The DOMAIN table lives behind the domain entity manager, while
					// AUDITLOGRECORD and LOGENTRY belong to the audit one, so each alter runs in
					// its own transaction.
					Query alterDomainTable = domainEntityManager.createNativeQuery("alter table DOMAIN alter column ID LONG AUTO_INCREMENT");
					alterDomainTable.executeUpdate();
					
					Query alterAuditEntryTable  = auditEntityManager.createNativeQuery("alter table AUDITLOGRECORD alter column ID LONG AUTO_INCREMENT");
					alterAuditEntryTable.executeUpdate();

					Query alterLogEntryTable  = auditEntityManager.createNativeQuery("alter table LOGENTRY alter column ID LONG AUTO_INCREMENT");
					alterLogEntryTable.executeUpdate();

					auditTX.commit();
					domainTX.commit();
					
					migrateTo87();
					markDatabaseMigrated(propertiesRelease);
					
				} else if(databaseRelease.startsWith("5.5.0")) {
					migrateTo87();
					markDatabaseMigrated(propertiesRelease);
				} else if(databaseRelease.startsWith("8.0.0")) {
					migrateTo87();
					markDatabaseMigrated(propertiesRelease);
				} else if(databaseRelease.startsWith("8.0.1")) {
					migrateTo87();
					markDatabaseMigrated(propertiesRelease);
				} else if(databaseRelease.startsWith("8.5.0")) {
					migrateTo87();
					markDatabaseMigrated(propertiesRelease);
				} else if(databaseRelease.startsWith("8.5.1")) {
					migrateTo87();
					markDatabaseMigrated(propertiesRelease);
				} else if(databaseRelease.startsWith("8.6")) {
					migrateTo87();
					markDatabaseMigrated(propertiesRelease);
				} else if(databaseRelease.startsWith("8.7.0")) {
					markDatabaseMigrated(propertiesRelease);
				} else {
					// An unknown release is left unstamped, so this message repeats on every
					// start.
					logger.severe("Cannot migrate from version " + databaseRelease + " to " + propertiesRelease);
				}
			}
		} catch (IOException e) {
			logger.severe("RTCP release not available through properties, so cannot ensure database has correct schema.");
		}
	}

	/**
	 * Each call builds a new task, whose constructor opens the migration log file before any step
	 * runs.
	 */
	private void migrateTo87() {
		MigrateTo87 migrateTo87 = new MigrateTo87();
		migrateTo87.migrate();
	}

	/**
	 * Reached only after the migration returned normally, so a thrown exception leaves the old
	 * release in place.
	 */
	private void markDatabaseMigrated(String releaseVersion) {
		serverDetailService.setValue(ServerDetail.SERVER_RELEASE_KEY, releaseVersion);
		logger.info("Migrated workspace database to version " + releaseVersion);
	}

	/**
	 * IOException is passed up; each caller logs it and carries on without migrating.
	 */
	private String getReleaseFromPropertiesFile() throws IOException {
		Version version = VersionUtils.getVersion();
		return version.getRelease();
	}

	/**
	 * Performs upgrade tasks for this version.
	 * This includes migrating all users/user names/user tokens to canonical user names
	 */
	public class MigrateTo87 {
		
		public static final String MIGRATION_LOG_FILE_NAME = "migration.8700.log";
		
		/**
		 * Whichever location could be created, under the install logs directory or the security
		 * working directory.
		 */
		private File logFile;
		
		/**
		 * Written by logHeader and log, and closed at the end of migrateTo87DomainRoleUserNames,
		 * so steps after that one must not write to it.
		 */
		private FileWriter logFileWriter;
		
		/**
		 * Creates a new migration task, and the requisite log file for this
		 * migration. Default is to write to the $INSTALL_DIR/logs/migration.8700.log.
		 * If this fails, writes to migration.8700.log in the security working
		 * directory. If this also fails then an error is thrown as the migration aborts.
		 */
		public MigrateTo87() {
			// If this directory cannot be made, createNewFile below throws IOException and the
			// fallback location is tried.
			File logsDir = new File(installationDirectory, "logs/");
			logsDir.mkdir();
			
			try {
				logFile = new File(logsDir, MIGRATION_LOG_FILE_NAME);
				// An existing file is not an error here; FileWriter then truncates it, so a rerun
				// overwrites the earlier migration log.
				logFile.createNewFile();
				logFileWriter = new FileWriter(logFile);
			} catch(IOException e) {
				// logFile still points at the install-directory file at this point.
				logger.log(Level.WARNING, "Could not create migration log file " + logFile.getAbsolutePath() + ", trying alternative in workspace");
				try {
					logFile = new File(securityWorkingDirectory, MIGRATION_LOG_FILE_NAME);
					logFile.createNewFile();
					logFileWriter = new FileWriter(logFile);
				} catch(IOException e1) {
					// The exception escapes migrate, so the release is not stamped and migration
					// is tried again on the next start.
					throw new RuntimeException("Could not create workspace migration log file " + logFile.getAbsolutePath() + ", so aborting migration", e);
				}
			}
		}
		
		/**
		 * Performs all upgrade tasks
		 */
		public void migrate() {
			// Schema first, then roles, which closes the log writer, then tokens, which do not
			// write to the log file.
			migrateTo87Schema();
			migrateTo87DomainRoleUserNames();
			migrateTo87SecurityTokenUserNames();
		}
		
		/**
		 * Migrates the database schema to that required by this version
		 */
		private void migrateTo87Schema() {
			// Reuses the outer domain entity manager to widen the URL columns to 512 characters in
			// one transaction.
			EntityTransaction domainTX = domainEntityManager.getTransaction();
            domainTX.begin();
            
			Query alterDomainTable = domainEntityManager.createNativeQuery("alter table DOMAIN alter column DATABASEURL varchar(512)");
			alterDomainTable.executeUpdate();
			
			Query alterDatabaseDescriptorTable = domainEntityManager.createNativeQuery("alter table DATABASEDESCRIPTOR alter column URL varchar(512)");
			alterDatabaseDescriptorTable.executeUpdate();
			
			domainTX.commit();
		}
		
		/**
		 * Makes two passes over every domain: the first logs each mapping and rewrites those with
		 * a non-canonical user name, the second rereads the role store and logs the result.
		 */
		private void migrateTo87DomainRoleUserNames() {
			logger.info("Migrating domain roles to canonical user names...");
			logger.info("Logging migrated data to " + logFile.getAbsolutePath());
			
			DomainManagerImpl domainManager = new DomainManagerImpl(domainEntityManagerFactory);
			List<Domain> domains = domainManager.findAll();
			
			JpaRoleManagerImpl roleManager = new JpaRoleManagerImpl(roleEntityManagerFactory);
			RoleStore roleStore = new JpaRoleStoreImpl(roleManager);
			
			logHeader("Before migration");
			
			// Log each mapping as it was before changing it
			for(Domain domain : domains) {
				DomainId domainId = new DomainId(domain.getId());
				Collection<UserRoles> userRoles = roleStore.getUserRoles(domainId);
				for(UserRoles userRoleMapping : userRoles) {
					log(domainId, userRoleMapping);
					
					String userIdInDatabase = userRoleMapping.user.getName();
					// userExists yields the canonical name, or null for an unknown user; null or
					// an equal name leaves the mapping untouched.
					String canonicalUserId = credentialsStore.userExists(userIdInDatabase);
					
					if(canonicalUserId != null && !canonicalUserId.equals(userIdInDatabase)) {
						// We obsoleted that user, and should re-set it with the canonical ID this time
						roleStore.removeUser(domainId, userRoleMapping.user);
						roleStore.setRoles(domainId, new User(canonicalUserId, null), userRoleMapping.roles);
						
						// Inserts are the canonical name, the old name and the role list, recorded
						// against the domain with no environment.
						auditService.log(Level.INFO, "databaseSetup_userNameMigrated", AuditAction.MODIFY_USER, domain, null, User.DEFAULT_USER, canonicalUserId, userIdInDatabase, userRoleMapping.roles.toString());
					}
				}
			}
			
			logHeader("After migration");
			
			for(Domain aDomain : domains) {
				DomainId domainId = new DomainId(aDomain.getId());
				Collection<UserRoles> userRoles = roleStore.getUserRoles(domainId);
				for(UserRoles userRoleMapping : userRoles) {
					log(domainId, userRoleMapping);
				}
			}
			
			// A failed close is logged rather than thrown, so the token step still runs.
			try {
				logFileWriter.close();
			} catch (IOException e) {
				logger.log(Level.SEVERE, "Could not close migration log file " + logFile.getAbsolutePath() + " - migration log may have been lost.", e);
			}
			
			logger.info("Finished migrating domain roles to canonical user names");
		}
		
		/**
		 * Writes a line such as "[Before migration]" followed by the CSV column line; each write
		 * is flushed so a partial log survives an abort.
		 */
		private void logHeader(String sectionName) {
			try {
				logFileWriter.append('[');
				logFileWriter.append(sectionName);
				logFileWriter.append("]\n");
				logFileWriter.append("domainId,userId,roleNames\n");
				logFileWriter.flush();
			} catch (IOException e) {
				throw new RuntimeException("Could not write to migration log file, so aborting migration", e);
			}
		}
		
		/**
		 * Writes one CSV row per mapping, for example domain 3 with user admin and roles r1 and r2
		 * gives "3,admin,r1,r2", and a mapping with no roles gives "3,admin". A write failure
		 * aborts the migration.
		 */
		private void log(DomainId domainId, UserRoles userRoleMapping) {
			try {
				logFileWriter.append(String.valueOf(domainId.id));
				logFileWriter.append(',');
				logFileWriter.append(userRoleMapping.user.getName());
				for(Role role : userRoleMapping.roles) {
					logFileWriter.append(',');
					logFileWriter.append(role.getId());
				}
				logFileWriter.append('\n');
				logFileWriter.flush();
			} catch (IOException e) {
				throw new RuntimeException("Could not write to migration log file, so aborting migration", e);
			}
		}
		
		/**
		 * Migrates hard authentication tokens to use canonical user names.
		 */
		private void migrateTo87SecurityTokenUserNames() {
			// Null records are skipped; a token whose user is non-canonical is deleted and stored
			// again with the same token, expiry and description under the canonical user.
			logger.info("Migrating security tokens to canonical user names...");
			
			AuthenticationRecordStoreImpl tokenStore = new AuthenticationRecordStoreImpl(roleEntityManagerFactory);
			Collection<AuthenticationRecord> records = tokenStore.getTokens();
			
			for(AuthenticationRecord record : records) {
				if(record != null) {
					// We just care about obsoleted users, as canonical users means the user ID is still valid
					String userIdInDatabase = record.userId.name;
					
					String canonicalUserId = credentialsStore.userExists(userIdInDatabase);
					
					if(canonicalUserId != null && !canonicalUserId.equals(userIdInDatabase)) {
						// We obsoleted that user, and should re-set it with the canonical ID this time
						tokenStore.deleteToken(record.token);
						tokenStore.storeToken(record.token, canonicalUserId, record.expiry, record.description);
						
						// Recorded with no domain or environment, with the canonical and old user
						// names as inserts.
						auditService.log(Level.INFO, "databaseSetup_tokenMigrated", AuditAction.ALTER_ROLES, 
								null, // No domain 
								null, // No environment 
								User.DEFAULT_USER, 
								canonicalUserId, 
								userIdInDatabase);
					}
				}
			}
			
			logger.info("Finished migrating security tokens to canonical user names");
		}
		
	}
}
