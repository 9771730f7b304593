/*
 * Keeps an in-memory map from security tokens to user names, and each entry expires a fixed number
 * of milliseconds after it is created. Entries are also queued in creation order, so a daemon
 * timer can evict expired ones from the front. Lookups check an entry's age themselves, because
 * the sweep runs only hourly. A reset puts a new entry under the token instead of changing the old
 * entry's time.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.shared.datamodel.SecurityToken;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

class AuthenticationCache {

	protected final class AuthenticationEntry {

		private final SecurityToken token;
		private final String name;

		private final Date created;

		private AuthenticationEntry(final SecurityToken token, final String name) {
			this.token = token;
			this.name = name;
			this.created = new Date();
		}

		public String getName() {
			return this.name;
		}

		public Date getCreated() {
			return this.created;
		}

		public SecurityToken getToken() {
			return this.token;
		}

		@Override
		public String toString() {
			return "AuthenticationEntry [token=" + this.token + ", name=" + this.name + ", created=" + this.created.getTime()
			        + "]";
		}
	}

	private final Map<SecurityToken, AuthenticationEntry> cache;

	/**
	 * Entries are offered in the order they are created, and the sweep relies on this order to
	 * stop at the first entry that has not expired.
	 */
	private final Queue<AuthenticationEntry> cacheQueue;

	private final Timer timer;

	private final long timeout;

	AuthenticationCache(final long timeout) {
		this.timeout = timeout;
		this.cache = new ConcurrentHashMap<SecurityToken, AuthenticationEntry>();
		this.cacheQueue = new ConcurrentLinkedQueue<AuthenticationEntry>();
		// Runs as a daemon thread, so the timer does not keep the JVM alive; close cancels it.
		this.timer = new Timer("AuthenticationCacheHousekeeper", true);

		final long cacheCleardownPeriod = getCacheCleardownPeriod(timeout);
		// Periodically evicts entries older than the timeout, oldest first
		this.timer.schedule(new TimerTask() {
			@Override
			public void run() {
				final long now = System.currentTimeMillis();
				while (!AuthenticationCache.this.cacheQueue.isEmpty()) {
					final AuthenticationEntry entry = AuthenticationCache.this.cacheQueue.peek();

					// Uses the same boundary as isAuthenticated: an entry is kept while created
					// plus timeout is at or after now.
					if (entry == null || entry.getCreated().getTime() + timeout >= now) {
						break;
					}
					// The value is matched by identity, so an entry replaced by a reset is no
					// longer in the map and is only dropped from the queue.
					AuthenticationCache.this.cache.values().remove(AuthenticationCache.this.cacheQueue.poll());
				}
			}
		}, timeout, cacheCleardownPeriod);
	}

	public boolean isAuthenticated(final SecurityToken token) {
		return isAuthenticated(token, false);
	}

	public boolean isAuthenticated(final SecurityToken token, final boolean resetTimeout) {
		final AuthenticationEntry entry = token != null ? this.cache.get(token) : null;
		// An entry past the timeout no longer authenticates, even before the sweep evicts it.
		final boolean authenticated = entry != null && entry.getCreated().getTime() + this.timeout >= System.currentTimeMillis();
		if (authenticated && resetTimeout) {
			// Stores a fresh entry with the current time under the same token. The old entry stays
			// queued until the sweep reaches it.
			addNewEntry(token, entry.getName());
		}
		return authenticated;
	}

	public String getEntry(final SecurityToken token) {
		// Returns the name without checking the entry's age.
		return token != null && this.cache.containsKey(token) ? this.cache.get(token).getName() : null;
	}

	public SecurityToken addEntry(final String userName) {
		return addNewEntry(new SecurityToken(UUID.randomUUID().toString()), userName).getToken();
	}

	public void removeEntry(final SecurityToken token) {
		this.cache.remove(token);
	}

	/**
	 * One hour regardless of timeout, so expired entries can stay in the map for up to that period.
	 */
	protected long getCacheCleardownPeriod(final long timeout) {
		return 60 * 60 * 1000;
	}

	protected AuthenticationEntry addNewEntry(final SecurityToken token, final String userName) {
		final AuthenticationEntry entry = new AuthenticationEntry(token, userName);
		this.cache.put(token, entry);
		this.cacheQueue.offer(entry);
		return entry;
	}

	public void removeEntries(final String username) {
		// The concurrent key set can be iterated while other threads change the map. Matching
		// tokens are collected first and removed after the loop.
		final Set<SecurityToken> keySet = this.cache.keySet();
		final Set<SecurityToken> toRemove = new HashSet<SecurityToken>();
		for (final SecurityToken securityToken : keySet) {
			final AuthenticationEntry authenticationEntry = this.cache.get(securityToken);
			if (authenticationEntry != null && authenticationEntry.name != null && authenticationEntry.name.equals(username)) {
				this.cacheQueue.remove(authenticationEntry);
				toRemove.add(securityToken);

			}
		}
		for (final SecurityToken securityToken : toRemove) {
			this.cache.remove(securityToken);
		}
	}

	public void close() {
		this.timer.cancel();
	}
}
