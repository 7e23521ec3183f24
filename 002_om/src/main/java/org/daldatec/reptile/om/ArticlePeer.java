package org.daldatec.reptile.om;

import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.apache.turbine.util.db.map.MapBuilder;
import org.daldatec.reptile.om.map.ArticleMapBuilder;

/**
 * Updates of the ARTICLE table.
 */
public class ArticlePeer extends ReptilePeer
{
	/** the table name for this class */
	public static final String TABLE_NAME = ArticleMapBuilder.getTable();
	/** the column name for the ID field */
	public static final String ID = ArticleMapBuilder.getArticle_Id();
	/** the column name for the CHANNEL field: the location of the article's channel */
	public static final String CHANNEL = ArticleMapBuilder.getArticle_Channel();
	/** the column name for the MARKED_READ field */
	public static final String MARKED_READ = ArticleMapBuilder.getArticle_MarkedRead();

	/**
	 * The map builder of this table, built into the REPTILE map on first use.
	 */
	public static MapBuilder getMapBuilder()
	{
		return getMapBuilder(ArticleMapBuilder.CLASS_NAME);
	}

	/**
	 * Sets the values of updateCriteria on every row that selectCriteria matches. Criteria that
	 * still name the default database are moved to this table's database.
	 */
	public static void doUpdate(Criteria selectCriteria, Criteria updateCriteria) throws Exception
	{
		BasePeer.doUpdate(inDatabase(selectCriteria, getMapBuilder()), inDatabase(updateCriteria, getMapBuilder()));
	}
}
