/*
 * Maps the AUTH_RECORDS table, one row per security token keyed by the token string, and declares
 * the two named queries the record store runs: select all, and bulk delete of rows whose expiry is
 * before a :now parameter. It implements OpenJPA's PersistenceCapable directly. OpenJPA's
 * StateManager moves values in and out by absolute field index: description 0, expiryTimestamp 1,
 * token 2, userId 3, offset by pcInheritedFieldCount, which is 0. The switch statements, the
 * static accessors, pcFieldNames, pcFieldTypes, pcFieldFlags and pcGetManagedFieldCount all depend
 * on that one order, and the static initializer registers the metadata with PCRegistry when the
 * class loads.
 */
package com.zaldarex.server.container.server.security.token.orm;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
* This is the JPA entity that represents the security token that identifies an authenticated user.
*/
@Entity
@Table(name=JpaAuthenticationRecord.TABLE_NAME)
@NamedQueries({
	 // Both JPQL strings are built from ENTITY_NAME, which equals the alias registered with
	 // PCRegistry in the static initializer; the store finds the queries by the name constants
	 // below.
	 @NamedQuery(name=JpaAuthenticationRecord.FIND_ALL_QUERY_NAME, query = "select s from " + JpaAuthenticationRecord.ENTITY_NAME + " s"),
	 @NamedQuery(name=JpaAuthenticationRecord.EXPIRE_TOKENS_QUERY_NAME, query = "delete from " + JpaAuthenticationRecord.ENTITY_NAME + " s where s.expiryTimestamp < :now")
	})
public class JpaAuthenticationRecord implements PersistenceCapable {
		
	public static final String TABLE_NAME = "AUTH_RECORDS";
	public static final String ENTITY_NAME = "JpaAuthenticationRecord";

	// JPA named query names share one namespace across the persistence unit, so these short names
	// must not collide with another entity's queries.
	public static final String FIND_ALL_QUERY_NAME = "findAll";
	public static final String EXPIRE_TOKENS_QUERY_NAME = "expireTokens";
	
	/**
	 * The security token string.
	 */
	@Id
	@Column(name = "TOKEN")
	public String token;

	/**
	 * The token holder userId.
	 */
	@Column(name = "USERID")
	public String userId;
	
	/**
	 * The timestamp when the token expires.
	 */ 
	@Column(name = "EXPIRY")
	public long expiryTimestamp;

	/**
	 * Human-readable description of the security token.
	 */
	@Lob
	@Column(name = "DESCRIPTION")
	public String description;

	// The store calls this before persist; with no state manager attached, these assignments are
	// plain field writes.
	public JpaAuthenticationRecord(String token, String userId, long expiryTimestamp, String description) {
		this.token = token;
		this.userId = userId;
		this.expiryTimestamp = expiryTimestamp;
		this.description = description;
	}
	/** 
	 * Required protected enhanced method 
	 */
	protected void pcClearFields() { 
		// Resets each of the four managed fields to its Java default so a new instance carries no
		// leftover values.
		description = null;
		expiryTimestamp = 0;
		token = null;
		userId = null;
	}
	/** 
	 * Required public enhanced method 
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object obj, boolean clear) {
		// Builds a blank instance, optionally clears it, and attaches sm; it then fills token from
		// obj, which must be a StringId or the cast in pcCopyKeyFieldsFromObjectId throws
		// ClassCastException.
		JpaAuthenticationRecord result = new JpaAuthenticationRecord(); 
		if (clear) { 
			result.pcClearFields(); 
		}
		result.pcStateManager = sm; 
		result.pcCopyKeyFieldsFromObjectId(obj); 
		return result; 
	}
	/** 
	 * Required public enhanced method 
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		// Same as the form above but sets no key field, so token stays null until the manager
		// supplies it.
		JpaAuthenticationRecord result = new JpaAuthenticationRecord(); 
		if (clear) { 
			result.pcClearFields(); 
		}
		result.pcStateManager = sm; 
		return result; 
	}
	/** 
	 * Required protected enhanced method 
	 */
	protected static int pcGetManagedFieldCount() { 
		// Must equal the number of entries in pcFieldNames and the highest switch case plus one;
		// adding a persistent field means changing all of them together.
		return 4; 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcReplaceField(int index) {
		// index is absolute, so the inherited count is subtracted first. For example, index 1
		// minus 0 gives case 1, which pulls a long from the manager into expiryTimestamp; a
		// negative result or anything above 3 throws IllegalArgumentException.
		int i = index - pcInheritedFieldCount; 
		if (i < 0) { 
			throw new IllegalArgumentException(); 
		}
		switch (i) { 
			case 0: 
				description = (String) pcStateManager.replaceStringField(this, index); 
				return; 
			case 1: 
				expiryTimestamp = pcStateManager.replaceLongField(this, index); 
				return; 
			case 2: 
				token = (String) pcStateManager.replaceStringField(this, index); 
				return; 
			case 3: 
				userId = (String) pcStateManager.replaceStringField(this, index); 
				return; 
		}
		throw new IllegalArgumentException(); 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcReplaceFields(int[] index) {
		// Applies pcReplaceField to each index in array order, so one bad index stops the loop
		// partway with the earlier fields already replaced.
		for (int i = 0; i < index.length; i++)
			pcReplaceField(index[i]); 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcProvideField(int index) {
		// Opposite direction to pcReplaceField: hands the current value of the indexed field to
		// the state manager, using the same index mapping and the same error cases.
		int i = index - pcInheritedFieldCount; 
		if (i < 0) { 
			throw new IllegalArgumentException(); 
		}
		switch (i) { 
			case 0: 
				pcStateManager.providedStringField(this, index, description); 
				return; 
			case 1: 
				pcStateManager.providedLongField(this, index, expiryTimestamp); 
				return; 
			case 2: 
				pcStateManager.providedStringField(this, index, token); 
				return; 
			case 3: 
				pcStateManager.providedStringField(this, index, userId); 
				return; 
		}
		throw new IllegalArgumentException(); 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcProvideFields(int[] index) {
		for (int i = 0; i < index.length; i++)
			pcProvideField(index[i]); 
	}
	/** 
	 * Required protected enhanced method 
	 */
	protected void pcCopyField(JpaAuthenticationRecord from, int index) {
		// Copies one field from another instance by the same local index mapping; the callers
		// below check that both instances share a state manager first.
		int i = index - pcInheritedFieldCount; 
		if (i < 0) { 
			throw new IllegalArgumentException(); 
		}
		switch (i) { 
			case 0: 
				description = from.description; 
				return; 
			case 1: 
				expiryTimestamp = from.expiryTimestamp; 
				return; 
			case 2: 
				token = from.token; 
				return; 
			case 3: 
				userId = from.userId; 
				return; 
		}
		throw new IllegalArgumentException(); 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcCopyFields(Object fromObject, int[] index) {
		// The manager check runs before the null check, so two unmanaged instances pass it and
		// then fail with IllegalStateException; managed instances under different managers get
		// IllegalArgumentException.
		JpaAuthenticationRecord other = (JpaAuthenticationRecord) fromObject; 
		if (other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException(); 
		if (pcStateManager == null)
			throw new IllegalStateException(); 
		for (int i = 0; i < index.length; i++) 
			pcCopyField(other, index[i]); 
	}
	/** 
	 * Required public enhanced method 
	 */
	public Object pcGetGenericContext() {
		// This and the lifecycle queries below return null or false for an unmanaged instance
		// instead of failing.
		if (pcStateManager == null) { 
			return null; 
		} else { 
			return pcStateManager.getGenericContext(); 
		} 
	}
	/** 
	 * Required public enhanced method 
	 */
	public Object pcFetchObjectId() {
		if (pcStateManager == null) { 
			return null; 
		} else { 
			return pcStateManager.fetchObjectId(); 
		} 
	}
	/** 
	 * Required public enhanced method 
	 */
	public boolean pcIsDeleted() {
		if (pcStateManager == null) { 
			return false; 
		} else { 
			return pcStateManager.isDeleted(); 
		} 
	}
	/** 
	 * Required public enhanced method 
	 */
	public boolean pcIsDirty() {
		// Lets OpenJPA's RedefinitionHelper run its dirty check on the manager before isDirty is
		// read.
		if (pcStateManager == null) { 
			return false; 
		} else { 
			StateManager sm = pcStateManager; 
			org.apache.openjpa.enhance.RedefinitionHelper.dirtyCheck(sm); 
			return sm.isDirty(); 
		} 
	}
	/** 
	 * Required public enhanced method 
	 */
	public boolean pcIsNew() {
		if (pcStateManager == null) { 
			return false; 
		} else { 
			return pcStateManager.isNew(); 
		} 
	}
	/** 
	 * Required public enhanced method 
	 */
	public boolean pcIsPersistent() {
		if (pcStateManager == null) { 
			return false; 
		} else { 
			return pcStateManager.isPersistent(); 
		} 
	}
	/** 
	 * Required public enhanced method 
	 */
	public boolean pcIsTransactional() {
		if (pcStateManager == null) { 
			return false; 
		} else { 
			return pcStateManager.isTransactional(); 
		} 
	}
	/** 
	 * Required public enhanced method 
	 */
	public boolean pcSerializing() {
		if (pcStateManager == null) { 
			return false; 
		} else { 
			return pcStateManager.serializing(); 
		} 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcDirty(String fieldName) {
		// Marking a field dirty does nothing when no manager is attached.
		if (pcStateManager == null) { 
			return; 
		} else { 
			pcStateManager.dirty(fieldName); 
		} 
	}
	/** 
	 * Required public enhanced method 
	 */
	public StateManager pcGetStateManager() {
		return pcStateManager; 
	}
	/** 
	 * Required public enhanced method 
	 */
	public Object pcGetVersion() {
		if (pcStateManager == null) { 
			return null; 
		} else { 
			return pcStateManager.getVersion(); 
		} 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcReplaceStateManager(StateManager sm)
		throws SecurityException {
		// If a manager is already attached, it decides what replaces it through
		// replaceStateManager; only an unmanaged instance takes sm directly.
		if (pcStateManager != null) { 
			pcStateManager = pcStateManager.replaceStateManager(sm); 
			return; 
		} 
		pcStateManager = sm; 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcCopyKeyFieldsToObjectId(org.apache.openjpa.enhance.FieldSupplier sup, Object o) {
		// Both forms throw OpenJPA's InternalException whatever the arguments.
		throw new org.apache.openjpa.util.InternalException(); 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcCopyKeyFieldsToObjectId(Object o) {
		throw new org.apache.openjpa.util.InternalException(); 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcCopyKeyFieldsFromObjectId(org.apache.openjpa.enhance.FieldConsumer fc, Object o) {
		// Passes the id string to the consumer as absolute index 2 + 0, the token field.
		org.apache.openjpa.util.StringId id = (org.apache.openjpa.util.StringId) o; 
		fc.storeStringField(2 + pcInheritedFieldCount, id.getId()); 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcCopyKeyFieldsFromObjectId(Object o) {
		// Writes the id string straight into token; o must be a StringId or the cast fails.
		org.apache.openjpa.util.StringId id = (org.apache.openjpa.util.StringId) o; 
		this.token = id.getId(); 
	}
	/** 
	 * Required public enhanced method 
	 */
	public Object pcNewObjectIdInstance(Object o) {
		// Wraps o, cast to String, in a StringId for this class. The Class object is looked up
		// once through classForName and cached in jpaAuthenticationRecordClass.
		return new org.apache.openjpa.util.StringId((jpaAuthenticationRecordClass != null ? jpaAuthenticationRecordClass : (jpaAuthenticationRecordClass = classForName("com.zaldarex.server.container.server.security.token.orm.JpaAuthenticationRecord"))), (String) o); 
	}
	/** 
	 * Required public enhanced method 
	 */
	public Object pcNewObjectIdInstance() {
		// Same as the form above but uses the current token value as the id.
		return new org.apache.openjpa.util.StringId((jpaAuthenticationRecordClass != null ? jpaAuthenticationRecordClass : (jpaAuthenticationRecordClass = classForName("com.zaldarex.server.container.server.security.token.orm.JpaAuthenticationRecord"))), (String) this.token); 
	}
	/**
	 * Inner enhanced method
	 */
	public static final String pcGetdescription(JpaAuthenticationRecord instance) {
		// Static read accessor for index 0: when managed, it first tells the manager the field is
		// about to be read, then returns the field.
		if (instance.pcStateManager == null) { 
			return instance.description; 
		} else { 
			int idx = pcInheritedFieldCount + 0; 
			instance.pcStateManager.accessingField(idx); 
			return instance.description; 
		} 
	} 

	/**
	 * Inner enhanced method
	 */
	public static final void pcSetdescription(JpaAuthenticationRecord instance, String val) {
		// When managed, the field is not written here; the manager gets the old and new values
		// through settingStringField for index 0.
		if (instance.pcStateManager == null) { 
			instance.description = val; 
		} else { 
			instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0, instance.description, val, 0); 
		} 
	}
	/**
	 * Inner enhanced method
	 */
	public static final long pcGetexpiryTimestamp(JpaAuthenticationRecord instance) {
		// Read accessor for index 1, with the same pattern, for the long expiry.
		if (instance.pcStateManager == null) { 
			return instance.expiryTimestamp; 
		} else { 
			int idx = pcInheritedFieldCount + 1; 
			instance.pcStateManager.accessingField(idx); 
			return instance.expiryTimestamp; 
		} 
	} 

	/**
	 * Inner enhanced method
	 */
	public static final void pcSetexpiryTimestamp(JpaAuthenticationRecord instance, long val) {
		// Write accessor for index 1; when managed it goes through settingLongField instead of
		// settingStringField.
		if (instance.pcStateManager == null) { 
			instance.expiryTimestamp = val; 
		} else { 
			instance.pcStateManager.settingLongField(instance, pcInheritedFieldCount + 1, instance.expiryTimestamp, val, 0); 
		} 
	}
	/**
	 * Inner enhanced method
	 */
	public static final String pcGettoken(JpaAuthenticationRecord instance) {
		// Read accessor for index 2, the primary key field.
		if (instance.pcStateManager == null) { 
			return instance.token; 
		} else { 
			int idx = pcInheritedFieldCount + 2; 
			instance.pcStateManager.accessingField(idx); 
			return instance.token; 
		} 
	} 

	/**
	 * Inner enhanced method
	 */
	public static final void pcSettoken(JpaAuthenticationRecord instance, String val) {
		// Write accessor for index 2; when managed, a change to the key is reported to the manager
		// rather than stored directly.
		if (instance.pcStateManager == null) { 
			instance.token = val; 
		} else { 
			instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 2, instance.token, val, 0); 
		} 
	}
	/**
	 * Inner enhanced method
	 */
	public static final String pcGetuserId(JpaAuthenticationRecord instance) {
		// Read accessor for index 3.
		if (instance.pcStateManager == null) { 
			return instance.userId; 
		} else { 
			int idx = pcInheritedFieldCount + 3; 
			instance.pcStateManager.accessingField(idx); 
			return instance.userId; 
		} 
	} 

	/**
	 * Inner enhanced method
	 */
	public static final void pcSetuserId(JpaAuthenticationRecord instance, String val) {
		// Write accessor for index 3, following the same managed and unmanaged split.
		if (instance.pcStateManager == null) { 
			instance.userId = val; 
		} else { 
			instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 3, instance.userId, val, 0); 
		} 
	}
	/** 
	 * Required public enhanced method 
	 */
	public Boolean pcIsDetached() {
		// Returns a three-state answer. With a manager, it returns that manager's isDetached.
		// Without one, a detached state other than the DESERIALIZED marker means TRUE. Otherwise
		// it returns null, meaning unknown, because pcisDetachedStateDefinitive is false; a fresh
		// object from the public constructor gets null.
		if (pcStateManager != null) { 
			if (pcStateManager.isDetached()) { 
				return Boolean.TRUE; 
			} 
			return Boolean.FALSE; 
		} else { 
			if (pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED) { 
				return Boolean.TRUE; 
			} 
			return pcisDetachedStateDefinitive() ? Boolean.FALSE : null; 
		} 
	}
	/** 
	 * Required private enhanced method 
	 */
	private boolean pcisDetachedStateDefinitive() {
		// Because this is false, an unmanaged instance with no detached state never reports FALSE
		// from pcIsDetached.
		return false; 
	}
	/** 
	 * Required public enhanced method 
	 */
	public Object pcGetDetachedState() {
		return pcDetachedState; 
	}
	/** 
	 * Required public enhanced method 
	 */
	public void pcSetDetachedState(Object state) {
		// Stores whatever object OpenJPA supplies; pcIsDetached compares it only with null and
		// PersistenceCapable.DESERIALIZED.
		pcDetachedState = state; 
	}
	/** 
	 * Inner enhanced method 
	 */
	public int pcGetEnhancementContractVersion() {
		return 1468245; 
	}
	/** 
	 * Public no-args constructor required by the JPA spec. 
	 * Must not be called by JPA client code. 
	 */
	public JpaAuthenticationRecord() {
	}

	// Transient, so plain Java serialization does not carry the detached state.
	private transient Object pcDetachedState;

	/**
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		// Turning the checked exception into an Error lets this be called in static field
		// initializers and expressions that cannot declare throws.
		try {
			return Class.forName(className); 
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage()); 
		} 
	}
	/** 
	 * Inner field 
	 */
	static Class stringClass; 
	/** 
	 * Inner field 
	 */
	static Class jpaAuthenticationRecordClass; 
	/** 
	 * Inner field 
	 */
	private static String pcFieldNames[] = { "description", "expiryTimestamp", "token", "userId" }; 
	/** 
	 * Inner field 
	 */
	private static byte pcFieldFlags[] = { 26, 26, 26, 26, }; 
	/** 
	 * Inner field 
	 */
	private static Class pcFieldTypes[] = { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), 
			Long.TYPE, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), 
			(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), }; 
	// Never assigned, so it stays null and registration records no persistent superclass, which
	// matches pcInheritedFieldCount of 0.
	private static Class pcPCSuperclass; 
	// Null means the instance is unmanaged, and each state method above checks it before
	// delegating; transient keeps it out of Java serialization.
	protected transient StateManager pcStateManager; 
	/** 
	 * Inner field 
	 */
	private static int pcInheritedFieldCount = 0; 

	// Registration must run after the field metadata arrays above are initialized.
	static {
		// Passes the field metadata, a null superclass, the alias used in the named queries and a
		// prototype instance made by the no-argument constructor.
		PCRegistry.register((jpaAuthenticationRecordClass != null ? jpaAuthenticationRecordClass : (jpaAuthenticationRecordClass = classForName("com.zaldarex.server.container.server.security.token.orm.JpaAuthenticationRecord"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "JpaAuthenticationRecord", new JpaAuthenticationRecord()); 
	}
}
