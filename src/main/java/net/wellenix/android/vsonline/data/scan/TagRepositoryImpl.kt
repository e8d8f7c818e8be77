/*
 * Stores tags through the delegated tag DAO and keeps an in-memory copy for reads, with both
 * public methods running inside the component's execute. getTags loads the copy on its first call;
 * replaceTags writes the new set first, then reloads the copy so later reads see it.
 */
package net.wellenix.android.vsonline.data.scan

import java.util.Collections

import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.data.room.dao.TagDao
import net.wellenix.android.vsonline.data.room.model.Tag
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity
import net.wellenix.android.vsonline.domain.scan.repository.TagRepository

class TagRepositoryImpl(component: DatabaseComponent<RoomSession>)
	: TagRepository,
	DatabaseComponent<RoomSession> by component,
	TagDao by component.tagDao() {

	/**
	 * Tags cache
	 */
	private lateinit var cache: Collection<TagEntity>

	override suspend fun getTags(): Collection<TagEntity> = execute {
		ensureCache()
		// A read-only view; because a reload assigns a new list, a view handed out earlier keeps
		// the old tags.
		Collections.unmodifiableCollection(cache)
	}

	override suspend fun replaceTags(tags: Collection<TagEntity>) = execute {
		replaceTagsSync(tags.map(TagEntity::toRoom))
		ensureCache(true)
	}

	/**
	 * Without force, only the first call queries the database.
	 */
	private fun ensureCache(force: Boolean = false) {
		if (!::cache.isInitialized || force)
			cache = getTagsSync().map(Tag::toEntity)
	}
}

private fun TagEntity.toRoom() = Tag(
	id,
	name
)

private fun Tag.toEntity() = TagEntity(
	id,
	name
)
