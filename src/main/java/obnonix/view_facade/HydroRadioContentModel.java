/*
 * Builds a tree of facade objects that reach named views, and their members, in the shared
 * SingletonIViewManager through dotted path strings rooted at a content view. Each wrapper keeps a
 * base prefix and a generated-name prefix and appends its own fixed suffix. It then forwards model
 * access, update, visibility, enablement, error flag and member reads and writes to the manager
 * under that path. Parent constructors build every child wrapper eagerly, so the whole tree exists
 * once the top-level object is constructed. Only the content-level constructor calls the component
 * factory, and only when the manager does not already hold a view under the content path.
 */
package obnonix.view_facade;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

//############################################################################
//# Facade-Wrapper to encapsulate complicated handling with data management
//############################################################################
public class HydroRadioContentModel{
/**
 * Class-wide log4j logger, fetched once through LoggerMngr when the class is loaded and shared by
 * every instance.
 */
static Logger logger = LoggerMngr.getLogger(HydroRadioContentModel.class);
//############################################################################
//# Facade-Wrapper for view: content
//############################################################################
public static class content_wrapper {
	/**
	 * Holds the caller's base after the constructor has added a trailing dot to any non-empty
	 * value. An empty base stays empty, so paths then begin directly with the generated name.
	 */
	String base_name = "";
	/**
	 * Joined between the base and the fixed suffix with no separator. For example, base "main" and
	 * genName "x" give the key "main.xcontent", and genName "" gives "main.content".
	 */
	String gen_name = "";
	//#### getter / setter for model ####
	public IData getModel()
	{
		// Looks the model up in the manager on every call under the same key that getViewName
		// returns. The facade caches nothing, so a model set through another wrapper with equal
		// prefixes is visible here.
		return SingletonIViewManager.getModel(base_name+gen_name+"content");
	}
	public void setModel(IData theModel)
	{
		// Stores the model under the key that getModel reads. Any wrapper built with the same base
		// and generated name addresses the same entry.
		SingletonIViewManager.setModel(base_name+gen_name+"content", theModel);
	}
	public void update()
	{
		 // Passes only the path, so whatever refresh the manager performs applies to the view
		 // stored under "content" with this wrapper's prefixes.
		 SingletonIViewManager.update(base_name+gen_name+"content");
	}
	//#### generic getter / setter for members ####
	public void showView( boolean show )
	{
		// Forwards the flag unchanged. Child views such as tree or detail are not touched here;
		// each has its own showView on its own wrapper.
		SingletonIViewManager.showView(base_name+gen_name+"content", show);
		return;
	}
	public void enableView( boolean enable )
	{
		// Enables or disables only the view under this wrapper's own key. The sub-facades address
		// other keys and need their own calls.
		SingletonIViewManager.enableView(base_name+gen_name+"content", enable);
		return;
	}
	public void errorView( boolean error )
	{
		// Sets the error state for the content key alone. Passing false is forwarded in the same
		// way, so clearing the state also goes through this call.
		SingletonIViewManager.errorView(base_name+gen_name+"content", error);
		return;
	}
	public String getViewName()
	{
		// Returns the exact key that every other method of this wrapper hands to the manager. With
		// the no-argument outer constructor it is just "content".
		return base_name+gen_name+"content";
	}
	public IDataList getConfig()
	{
		// The member is cast to IDataList. A null result passes through as null, but a stored
		// member of another type raises ClassCastException here.
		return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content", "config");
	}
	public void setConfig(IDataList config)
	{
		// Writes the list under the member name "config" of the content view. getConfig reads back
		// whatever this stored.
		SingletonIViewManager.setViewMember(base_name+ gen_name+"content", "config", config);
	}
	public IData getCmdActivate()
	{
		// Returned uncast as IData, so any stored member type is accepted and callers must narrow
		// it themselves.
		return SingletonIViewManager.getViewMember(base_name+ gen_name+"content", "cmdActivate");
	}
	public void setCmdActivate(IData cmdActivate)
	{
		// Stores the member "cmdActivate" on the content view. It is independent of the tree and
		// detail wrappers, which keep their members under longer paths.
		SingletonIViewManager.setViewMember(base_name+ gen_name+"content", "cmdActivate", cmdActivate);
	}
	public IData getContentId()
	{
		// This "contentId" lives on the content view. The members of the same name on
		// contentToolbar and on the head toolbars are separate entries under their own paths.
		return SingletonIViewManager.getViewMember(base_name+ gen_name+"content", "contentId");
	}
	public void setContentId(IData contentId)
	{
		// Replaces the content-level "contentId" member. No other wrapper's contentId changes.
		SingletonIViewManager.setViewMember(base_name+ gen_name+"content", "contentId", contentId);
	}
	
	//############################################################################
	//# Facade-Wrapper for view: tree
	//############################################################################
	public static class tree_wrapper {
		/**
		 * Receives the base the content constructor has already dot-terminated. Its own
		 * normalization therefore leaves the value unchanged.
		 */
		String base_name = "";
		/**
		 * The same generated name as the parent, so the tree key is the parent key plus ".tree".
		 * For example, "main.xcontent" becomes "main.xcontent.tree".
		 */
		String gen_name = "";
		//#### getter / setter for model ####
		public IData getModel()
		{
			// Key example: base "main" and genName "" give "main.content.tree".
			return SingletonIViewManager.getModel(base_name+gen_name+"content.tree");
		}
		public void setModel(IData theModel)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"content.tree", theModel);
		}
		/**
		 * Forwards an update request for the tree key alone. The toolbar, search_criteria and
		 * treeIntern views under it have their own update methods.
		 */
		public void update()
		{
			 SingletonIViewManager.update(base_name+gen_name+"content.tree");
		}
		//#### generic getter / setter for members ####
		public void showView( boolean show )
		{
			// Toggles visibility only for the tree key. Nested views are addressed through the
			// wrappers that tree() exposes.
			SingletonIViewManager.showView(base_name+gen_name+"content.tree", show);
			return;
		}
		public void enableView( boolean enable )
		{
			SingletonIViewManager.enableView(base_name+gen_name+"content.tree", enable);
			return;
		}
		public void errorView( boolean error )
		{
			SingletonIViewManager.errorView(base_name+gen_name+"content.tree", error);
			return;
		}
		/**
		 * Built from the same concatenation as the methods above, so it always matches the key
		 * they use.
		 */
		public String getViewName()
		{
			return base_name+gen_name+"content.tree";
		}
		public IData getCmdRefreshChanges()
		{
			// Returned as plain IData with no cast, so any member type stored under
			// "cmdRefreshChanges" is handed back as is.
			return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree", "cmdRefreshChanges");
		}
		public void setCmdRefreshChanges(IData cmdRefreshChanges)
		{
			SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree", "cmdRefreshChanges", cmdRefreshChanges);
		}
		public IDataList getConfig()
		{
			// Cast to IDataList as in the other config getters. A non-list member under "config"
			// raises ClassCastException.
			return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree", "config");
		}
		public void setConfig(IDataList config)
		{
			SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree", "config", config);
		}
		public IData getCmdSearch()
		{
			// "cmdSearch", "cmdExecuteSearch" and "cmdResetSearch" are three separate member names
			// on the tree view. Setting one does not affect the others.
			return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree", "cmdSearch");
		}
		public void setCmdSearch(IData cmdSearch)
		{
			SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree", "cmdSearch", cmdSearch);
		}
		public IData getContentGroup()
		{
			// Returned uncast, so the type of the stored "contentGroup" member is left to the
			// caller.
			return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree", "contentGroup");
		}
		public void setContentGroup(IData contentGroup)
		{
			SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree", "contentGroup", contentGroup);
		}
		public IData getCmdExecuteSearch()
		{
			// Reads the "cmdExecuteSearch" member of the tree view. It is distinct from
			// "cmdSearch", which has its own getter and setter.
			return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree", "cmdExecuteSearch");
		}
		public void setCmdExecuteSearch(IData cmdExecuteSearch)
		{
			SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree", "cmdExecuteSearch", cmdExecuteSearch);
		}
		public IData getCmdResetSearch()
		{
			// Reads "cmdResetSearch" from the tree key. A null comes back unchanged when the
			// manager holds nothing for it.
			return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree", "cmdResetSearch");
		}
		public void setCmdResetSearch(IData cmdResetSearch)
		{
			SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree", "cmdResetSearch", cmdResetSearch);
		}
		//############################################################################
		//# Facade-Wrapper for view: contentToolbar
		//############################################################################
		public static class contentToolbar_wrapper {
			/**
			 * Already dot-terminated by the tree constructor, so this wrapper's key is the tree
			 * key plus ".contentToolbar".
			 */
			String base_name = "";
			String gen_name = "";
			//#### getter / setter for model ####
			public IData getModel()
			{
				// Key example: base "main" and genName "x" give
				// "main.xcontent.tree.contentToolbar".
				return SingletonIViewManager.getModel(base_name+gen_name+"content.tree.contentToolbar");
			}
			public void setModel(IData theModel)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"content.tree.contentToolbar", theModel);
			}
			public void update()
			{
				 SingletonIViewManager.update(base_name+gen_name+"content.tree.contentToolbar");
			}
			//#### generic getter / setter for members ####
			public void showView( boolean show )
			{
				SingletonIViewManager.showView(base_name+gen_name+"content.tree.contentToolbar", show);
				return;
			}
			public void enableView( boolean enable )
			{
				SingletonIViewManager.enableView(base_name+gen_name+"content.tree.contentToolbar", enable);
				return;
			}
			public void errorView( boolean error )
			{
				SingletonIViewManager.errorView(base_name+gen_name+"content.tree.contentToolbar", error);
				return;
			}
			public String getViewName()
			{
				return base_name+gen_name+"content.tree.contentToolbar";
			}
			public IDataList getConfig()
			{
				// The cast throws if the stored "config" member is not an IDataList. A null passes
				// through.
				return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.contentToolbar", "config");
			}
			public void setConfig(IDataList config)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.contentToolbar", "config", config);
			}
			public IData getContentId()
			{
				// This contentId belongs to the contentToolbar key and is stored apart from the
				// content-level member of the same name.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.contentToolbar", "contentId");
			}
			public void setContentId(IData contentId)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.contentToolbar", "contentId", contentId);
			}
			
			//#### constructor ####
			contentToolbar_wrapper (String base, String genName) {
				// Adds the separator only when it is missing. "main" becomes "main.", while
				// "main." and "" stay as they are, so handing an already-normalized base down the
				// tree never doubles the dot. A null base would fail at equals with a
				// NullPointerException.
				base_name = base;
				if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
					base_name = base_name + ".";
				}
				gen_name = genName;
			}
		}
		//#### getter for contentToolbar ####
		private contentToolbar_wrapper contentToolbar_var = null;
		/**
		 * Returns the instance built in the tree constructor, so every call yields the same object
		 * and it is never null after construction.
		 */
		public contentToolbar_wrapper contentToolbar()
		{
			return contentToolbar_var;
		}
		
		//############################################################################
		//# Facade-Wrapper for view: search_criteria
		//############################################################################
		public static class search_criteria_wrapper {
			/**
			 * Receives the dot-terminated base from the tree constructor. Its key is the tree key
			 * plus ".search_criteria".
			 */
			String base_name = "";
			String gen_name = "";
			//#### getter / setter for model ####
			public IData getModel()
			{
				// This wrapper exposes only the generic model, update and visibility calls, and no
				// named members. Data for this view goes through the model.
				return SingletonIViewManager.getModel(base_name+gen_name+"content.tree.search_criteria");
			}
			public void setModel(IData theModel)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"content.tree.search_criteria", theModel);
			}
			public void update()
			{
				 // Forwards an update for "content.tree.search_criteria" with the instance
				 // prefixes in front.
				 SingletonIViewManager.update(base_name+gen_name+"content.tree.search_criteria");
			}
			//#### generic getter / setter for members ####
			public void showView( boolean show )
			{
				SingletonIViewManager.showView(base_name+gen_name+"content.tree.search_criteria", show);
				return;
			}
			public void enableView( boolean enable )
			{
				SingletonIViewManager.enableView(base_name+gen_name+"content.tree.search_criteria", enable);
				return;
			}
			public void errorView( boolean error )
			{
				SingletonIViewManager.errorView(base_name+gen_name+"content.tree.search_criteria", error);
				return;
			}
			public String getViewName()
			{
				// Key example: an empty base and empty genName give
				// "content.tree.search_criteria".
				return base_name+gen_name+"content.tree.search_criteria";
			}
			
			//#### constructor ####
			search_criteria_wrapper (String base, String genName) {
				// Normalizes as the other wrappers do. Since the parent passes a normalized base,
				// the check leaves it unchanged in normal use.
				base_name = base;
				if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
					base_name = base_name + ".";
				}
				gen_name = genName;
			}
		}
		//#### getter for search_criteria ####
		private search_criteria_wrapper search_criteria_var = null;
		/**
		 * Created once in the tree constructor and returned as the same reference on every call.
		 */
		public search_criteria_wrapper search_criteria()
		{
			return search_criteria_var;
		}
		
		//############################################################################
		//# Facade-Wrapper for view: treeIntern
		//############################################################################
		public static class treeIntern_wrapper {
			/**
			 * The tree constructor sets this to the already-normalized base, so the key is the
			 * tree key plus ".treeIntern".
			 */
			String base_name = "";
			String gen_name = "";
			//#### getter / setter for model ####
			public IData getModel()
			{
				// Key example: base "app." and genName "g" give "app.gcontent.tree.treeIntern".
				return SingletonIViewManager.getModel(base_name+gen_name+"content.tree.treeIntern");
			}
			public void setModel(IData theModel)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"content.tree.treeIntern", theModel);
			}
			public void update()
			{
				 SingletonIViewManager.update(base_name+gen_name+"content.tree.treeIntern");
			}
			//#### generic getter / setter for members ####
			public void showView( boolean show )
			{
				SingletonIViewManager.showView(base_name+gen_name+"content.tree.treeIntern", show);
				return;
			}
			public void enableView( boolean enable )
			{
				SingletonIViewManager.enableView(base_name+gen_name+"content.tree.treeIntern", enable);
				return;
			}
			public void errorView( boolean error )
			{
				SingletonIViewManager.errorView(base_name+gen_name+"content.tree.treeIntern", error);
				return;
			}
			public String getViewName()
			{
				return base_name+gen_name+"content.tree.treeIntern";
			}
			public DataTreeSelection getCurrentTreeSelection()
			{
				// Casts to the concrete DataTreeSelection class rather than an interface, so a
				// stored member of any other IData implementation raises ClassCastException.
				return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "currentTreeSelection");
			}
			public void setCurrentTreeSelection(DataTreeSelection currentTreeSelection)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "currentTreeSelection", currentTreeSelection);
			}
			public DataTreeSelection getCurrentTreeExpand()
			{
				// "currentTreeExpand" is stored apart from "currentTreeSelection" and is also cast
				// to DataTreeSelection.
				return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "currentTreeExpand");
			}
			public void setCurrentTreeExpand(DataTreeSelection currentTreeExpand)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "currentTreeExpand", currentTreeExpand);
			}
			public IData getCmdTreeSelect()
			{
				// "cmdTreeSelect" and "treeSelect" are different member names. This getter reads
				// only the former, uncast.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "cmdTreeSelect");
			}
			public void setCmdTreeSelect(IData cmdTreeSelect)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "cmdTreeSelect", cmdTreeSelect);
			}
			public IData getCmdPopup()
			{
				// This "cmdPopup" is on the treeIntern key. The table view has a separate member
				// of the same name under its own path.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "cmdPopup");
			}
			public void setCmdPopup(IData cmdPopup)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "cmdPopup", cmdPopup);
			}
			public IData getCmdRemoveCorrespondingSelections()
			{
				// Returned as plain IData. The member name must match
				// "cmdRemoveCorrespondingSelections" exactly, because the manager looks members up
				// by string.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "cmdRemoveCorrespondingSelections");
			}
			public void setCmdRemoveCorrespondingSelections(IData cmdRemoveCorrespondingSelections)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "cmdRemoveCorrespondingSelections", cmdRemoveCorrespondingSelections);
			}
			public IData getCmdDblClick()
			{
				// Reads "cmdDblClick" from the treeIntern key with no cast.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "cmdDblClick");
			}
			public void setCmdDblClick(IData cmdDblClick)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "cmdDblClick", cmdDblClick);
			}
			public IDataList getConfig()
			{
				// The IDataList cast applies to the treeIntern "config" member only. The popupMenu
				// below keeps its own config.
				return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "config");
			}
			public void setConfig(IDataList config)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "config", config);
			}
			public IData getTreeSelect()
			{
				// Reads "treeSelect", which is distinct from "cmdTreeSelect". The setter below
				// writes the same name.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "treeSelect");
			}
			public void setTreeSelect(IData treeSelect)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "treeSelect", treeSelect);
			}
			public IDataBoolean getIsDirty()
			{
				// Cast to IDataBoolean. A null member comes back as null, not false.
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "isDirty");
			}
			public void setIsDirty(IDataBoolean isDirty)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "isDirty", isDirty);
			}
			public IDataBoolean getIsContent()
			{
				// Reads "isContent" as IDataBoolean. A member of another type raises
				// ClassCastException.
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "isContent");
			}
			public void setIsContent(IDataBoolean isContent)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "isContent", isContent);
			}
			public IDataBoolean getIsRootVisible()
			{
				// Cast to IDataBoolean like the other flags of this view.
				return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "isRootVisible");
			}
			public void setIsRootVisible(IDataBoolean isRootVisible)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "isRootVisible", isRootVisible);
			}
			public IDataInt getSelectionMode()
			{
				// Cast to the IDataInt interface, unlike the popup's xPos and yPos, which are cast
				// to the concrete DataInt.
				return (IDataInt)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern", "selectionMode");
			}
			public void setSelectionMode(IDataInt selectionMode)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern", "selectionMode", selectionMode);
			}
			//############################################################################
			//# Facade-Wrapper for view: popupMenu
			//############################################################################
			public static class popupMenu_wrapper {
				/**
				 * This popupMenu_wrapper is nested in treeIntern_wrapper. It is a different class
				 * from the popupMenu_wrapper nested in table_wrapper, although the two have the
				 * same members.
				 */
				String base_name = "";
				String gen_name = "";
				//#### getter / setter for model ####
				public IData getModel()
				{
					// Key example: base "main" and genName "" give
					// "main.content.tree.treeIntern.popupMenu".
					return SingletonIViewManager.getModel(base_name+gen_name+"content.tree.treeIntern.popupMenu");
				}
				public void setModel(IData theModel)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"content.tree.treeIntern.popupMenu", theModel);
				}
				public void update()
				{
					 SingletonIViewManager.update(base_name+gen_name+"content.tree.treeIntern.popupMenu");
				}
				//#### generic getter / setter for members ####
				public void showView( boolean show )
				{
					SingletonIViewManager.showView(base_name+gen_name+"content.tree.treeIntern.popupMenu", show);
					return;
				}
				public void enableView( boolean enable )
				{
					SingletonIViewManager.enableView(base_name+gen_name+"content.tree.treeIntern.popupMenu", enable);
					return;
				}
				public void errorView( boolean error )
				{
					SingletonIViewManager.errorView(base_name+gen_name+"content.tree.treeIntern.popupMenu", error);
					return;
				}
				public String getViewName()
				{
					return base_name+gen_name+"content.tree.treeIntern.popupMenu";
				}
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "config");
				}
				public void setConfig(IDataList config)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "config", config);
				}
				public IDataString getContent_id()
				{
					// Cast to the IDataString interface here, whereas the table's own "content_id"
					// member is cast to the concrete DataString.
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "content_id");
				}
				public void setContent_id(IDataString content_id)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "content_id", content_id);
				}
				public DataInt getXPos()
				{
					// Cast to the concrete DataInt class, so another IDataInt implementation
					// stored under "xPos" raises ClassCastException.
					return (DataInt)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "xPos");
				}
				public void setXPos(DataInt xPos)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "xPos", xPos);
				}
				public DataInt getYPos()
				{
					// "yPos" follows the same rule as xPos: the stored member must be a DataInt or
					// null.
					return (DataInt)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "yPos");
				}
				public void setYPos(DataInt yPos)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "yPos", yPos);
				}
				public DataString getTreeSelectionType()
				{
					// Cast to the concrete DataString class.
					return (DataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "treeSelectionType");
				}
				public void setTreeSelectionType(DataString treeSelectionType)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "treeSelectionType", treeSelectionType);
				}
				public DataString getMeterNumber()
				{
					// Reads "meterNumber" from this popup's key, cast to DataString. The table
					// popup keeps its own entry of the same name.
					return (DataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "meterNumber");
				}
				public void setMeterNumber(DataString meterNumber)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.tree.treeIntern.popupMenu", "meterNumber", meterNumber);
				}
				
				//#### constructor ####
				popupMenu_wrapper (String base, String genName) {
					// Normalizes the base again, which changes nothing when the treeIntern
					// constructor passes its already dot-terminated value.
					base_name = base;
					if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}
			}
			//#### getter for popupMenu ####
			private popupMenu_wrapper popupMenu_var = null;
			/**
			 * Returns the popup built in the treeIntern constructor, always the same instance.
			 */
			public popupMenu_wrapper popupMenu()
			{
				return popupMenu_var;
			}
			
			//#### constructor ####
			treeIntern_wrapper (String base, String genName) {
				// Normalizes the base before building the popup, so the child receives the
				// dot-terminated form.
				base_name = base;
				if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
					base_name = base_name + ".";
				}
				gen_name = genName;
				//#### create sub-facades ####
				popupMenu_var = new popupMenu_wrapper(base_name, gen_name);
			}
		}
		//#### getter for treeIntern ####
		private treeIntern_wrapper treeIntern_var = null;
		/**
		 * Set once in the tree constructor and never reassigned, so repeated calls return one
		 * shared wrapper.
		 */
		public treeIntern_wrapper treeIntern()
		{
			return treeIntern_var;
		}
		
		//#### constructor ####
		tree_wrapper (String base, String genName) {
			// The base is made dot-terminated here, before the three children are built below, so
			// each child receives the normalized value.
			base_name = base;
			if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
				base_name = base_name + ".";
			}
			gen_name = genName;
			//#### create sub-facades ####
			contentToolbar_var = new contentToolbar_wrapper(base_name, gen_name);
			// Built with the same prefixes as contentToolbar, so both children's keys start with
			// this tree key.
			search_criteria_var = new search_criteria_wrapper(base_name, gen_name);
			// Constructing treeIntern also builds its popupMenu wrapper, so the whole tree branch
			// exists after this line.
			treeIntern_var = new treeIntern_wrapper(base_name, gen_name);
		}
	}
	//#### getter for tree ####
	private tree_wrapper tree_var = null;
	/**
	 * Returns the wrapper built in the content constructor. The content constructor assigns it
	 * even when the content view already exists.
	 */
	public tree_wrapper tree()
	{
		return tree_var;
	}
	
	//############################################################################
	//# Facade-Wrapper for view: detail
	//############################################################################
	public static class detail_wrapper {
		/**
		 * Holds the dot-terminated base from the content constructor. The detail key is the
		 * content key plus ".detail".
		 */
		String base_name = "";
		String gen_name = "";
		//#### getter / setter for model ####
		public IData getModel()
		{
			// Key example: base "main" and genName "x" give "main.xcontent.detail".
			return SingletonIViewManager.getModel(base_name+gen_name+"content.detail");
		}
		public void setModel(IData theModel)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"content.detail", theModel);
		}
		public void update()
		{
			 // Forwards an update only for the detail key. The empty, table and head views need
			 // their own calls.
			 SingletonIViewManager.update(base_name+gen_name+"content.detail");
		}
		//#### generic getter / setter for members ####
		public void showView( boolean show )
		{
			SingletonIViewManager.showView(base_name+gen_name+"content.detail", show);
			return;
		}
		public void enableView( boolean enable )
		{
			SingletonIViewManager.enableView(base_name+gen_name+"content.detail", enable);
			return;
		}
		public void errorView( boolean error )
		{
			SingletonIViewManager.errorView(base_name+gen_name+"content.detail", error);
			return;
		}
		public String getViewName()
		{
			return base_name+gen_name+"content.detail";
		}
		public IDataList getConfig()
		{
			// Cast to IDataList. A null result is returned unchanged.
			return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail", "config");
		}
		public void setConfig(IDataList config)
		{
			SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail", "config", config);
		}
		//############################################################################
		//# Facade-Wrapper for view: empty
		//############################################################################
		public static class empty_wrapper {
			/**
			 * Receives the normalized base from the detail constructor. The key is the detail key
			 * plus ".empty".
			 */
			String base_name = "";
			String gen_name = "";
			//#### getter / setter for model ####
			public IData getModel()
			{
				// Key example: an empty base and empty genName give "content.detail.empty".
				return SingletonIViewManager.getModel(base_name+gen_name+"content.detail.empty");
			}
			public void setModel(IData theModel)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"content.detail.empty", theModel);
			}
			public void update()
			{
				 SingletonIViewManager.update(base_name+gen_name+"content.detail.empty");
			}
			//#### generic getter / setter for members ####
			public void showView( boolean show )
			{
				SingletonIViewManager.showView(base_name+gen_name+"content.detail.empty", show);
				return;
			}
			public void enableView( boolean enable )
			{
				SingletonIViewManager.enableView(base_name+gen_name+"content.detail.empty", enable);
				return;
			}
			public void errorView( boolean error )
			{
				SingletonIViewManager.errorView(base_name+gen_name+"content.detail.empty", error);
				return;
			}
			public String getViewName()
			{
				return base_name+gen_name+"content.detail.empty";
			}
			public IDataList getConfig()
			{
				// This view's only named member is "config", read with the same IDataList cast as
				// the others.
				return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.empty", "config");
			}
			public void setConfig(IDataList config)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.empty", "config", config);
			}
			
			//#### constructor ####
			empty_wrapper (String base, String genName) {
				// Leaves an already dot-terminated base unchanged and adds a dot to a non-empty
				// one that lacks it.
				base_name = base;
				if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
					base_name = base_name + ".";
				}
				gen_name = genName;
			}
		}
		//#### getter for empty ####
		private empty_wrapper empty_var = null;
		/**
		 * Returns the instance created in the detail constructor.
		 */
		public empty_wrapper empty()
		{
			return empty_var;
		}
		
		//############################################################################
		//# Facade-Wrapper for view: table
		//############################################################################
		public static class table_wrapper {
			/**
			 * The detail constructor passes the normalized base, giving the key
			 * "content.detail.table" after the prefixes.
			 */
			String base_name = "";
			String gen_name = "";
			//#### getter / setter for model ####
			public IData getModel()
			{
				// Key example: base "main" and genName "" give "main.content.detail.table".
				return SingletonIViewManager.getModel(base_name+gen_name+"content.detail.table");
			}
			public void setModel(IData theModel)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"content.detail.table", theModel);
			}
			public void update()
			{
				 SingletonIViewManager.update(base_name+gen_name+"content.detail.table");
			}
			//#### generic getter / setter for members ####
			public void showView( boolean show )
			{
				SingletonIViewManager.showView(base_name+gen_name+"content.detail.table", show);
				return;
			}
			public void enableView( boolean enable )
			{
				SingletonIViewManager.enableView(base_name+gen_name+"content.detail.table", enable);
				return;
			}
			public void errorView( boolean error )
			{
				SingletonIViewManager.errorView(base_name+gen_name+"content.detail.table", error);
				return;
			}
			public String getViewName()
			{
				return base_name+gen_name+"content.detail.table";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table", "config");
			}
			public void setConfig(IDataList config)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table", "config", config);
			}
			public IData getCmdUnit()
			{
				// Returned uncast. The member name "cmdUnit" must match the manager's entry
				// exactly.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table", "cmdUnit");
			}
			public void setCmdUnit(IData cmdUnit)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table", "cmdUnit", cmdUnit);
			}
			public IData getCmdNumerative()
			{
				// Reads "cmdNumerative" from the table key, returned as plain IData.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table", "cmdNumerative");
			}
			public void setCmdNumerative(IData cmdNumerative)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table", "cmdNumerative", cmdNumerative);
			}
			public IData getCmdSort()
			{
				// Reads "cmdSort" with no cast. A missing member comes back as whatever the
				// manager returns for an unknown name.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table", "cmdSort");
			}
			public void setCmdSort(IData cmdSort)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table", "cmdSort", cmdSort);
			}
			public IData getCmdSelect()
			{
				// "cmdSelect" on the table key is separate from the "cmdSelect" members of the
				// head forms.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table", "cmdSelect");
			}
			public void setCmdSelect(IData cmdSelect)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table", "cmdSelect", cmdSelect);
			}
			public IData getCmdPopup()
			{
				// This table-level "cmdPopup" is separate from the treeIntern member of the same
				// name.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table", "cmdPopup");
			}
			public void setCmdPopup(IData cmdPopup)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table", "cmdPopup", cmdPopup);
			}
			public IData getCmdRemoveSelection()
			{
				// Reads "cmdRemoveSelection". It is a different member from treeIntern's
				// "cmdRemoveCorrespondingSelections".
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table", "cmdRemoveSelection");
			}
			public void setCmdRemoveSelection(IData cmdRemoveSelection)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table", "cmdRemoveSelection", cmdRemoveSelection);
			}
			public IData getCmdLayoutChanged()
			{
				// Returned as plain IData from the "cmdLayoutChanged" member of the table key.
				return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table", "cmdLayoutChanged");
			}
			public void setCmdLayoutChanged(IData cmdLayoutChanged)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table", "cmdLayoutChanged", cmdLayoutChanged);
			}
			public DataString getContent_id()
			{
				// Cast to the concrete DataString, whereas the nested popup casts its own
				// "content_id" to the IDataString interface.
				return (DataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table", "content_id");
			}
			public void setContent_id(DataString content_id)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table", "content_id", content_id);
			}
			//############################################################################
			//# Facade-Wrapper for view: popupMenu
			//############################################################################
			public static class popupMenu_wrapper {
				/**
				 * The table's own popup wrapper. Its key is the table key plus ".popupMenu", so
				 * its members never collide with the tree popup's.
				 */
				String base_name = "";
				String gen_name = "";
				//#### getter / setter for model ####
				public IData getModel()
				{
					// Key example: base "main" and genName "x" give
					// "main.xcontent.detail.table.popupMenu".
					return SingletonIViewManager.getModel(base_name+gen_name+"content.detail.table.popupMenu");
				}
				public void setModel(IData theModel)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"content.detail.table.popupMenu", theModel);
				}
				public void update()
				{
					 SingletonIViewManager.update(base_name+gen_name+"content.detail.table.popupMenu");
				}
				//#### generic getter / setter for members ####
				public void showView( boolean show )
				{
					SingletonIViewManager.showView(base_name+gen_name+"content.detail.table.popupMenu", show);
					return;
				}
				public void enableView( boolean enable )
				{
					SingletonIViewManager.enableView(base_name+gen_name+"content.detail.table.popupMenu", enable);
					return;
				}
				public void errorView( boolean error )
				{
					SingletonIViewManager.errorView(base_name+gen_name+"content.detail.table.popupMenu", error);
					return;
				}
				public String getViewName()
				{
					return base_name+gen_name+"content.detail.table.popupMenu";
				}
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "config");
				}
				public void setConfig(IDataList config)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "config", config);
				}
				public IDataString getContent_id()
				{
					// Cast to IDataString. A concrete DataString stored here is accepted only if
					// it implements that interface.
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "content_id");
				}
				public void setContent_id(IDataString content_id)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "content_id", content_id);
				}
				public DataInt getXPos()
				{
					// Cast to the concrete DataInt class. The tree popup applies the same rule to
					// its own xPos.
					return (DataInt)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "xPos");
				}
				public void setXPos(DataInt xPos)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "xPos", xPos);
				}
				public DataInt getYPos()
				{
					return (DataInt)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "yPos");
				}
				public void setYPos(DataInt yPos)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "yPos", yPos);
				}
				public DataString getTreeSelectionType()
				{
					return (DataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "treeSelectionType");
				}
				public void setTreeSelectionType(DataString treeSelectionType)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "treeSelectionType", treeSelectionType);
				}
				public DataString getMeterNumber()
				{
					// Reads "meterNumber" from the table popup key, cast to DataString.
					return (DataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "meterNumber");
				}
				public void setMeterNumber(DataString meterNumber)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.table.popupMenu", "meterNumber", meterNumber);
				}
				
				//#### constructor ####
				popupMenu_wrapper (String base, String genName) {
					// The table constructor passes its normalized base, so no extra dot is added
					// here.
					base_name = base;
					if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}
			}
			//#### getter for popupMenu ####
			private popupMenu_wrapper popupMenu_var = null;
			/**
			 * Created in the table constructor and returned as the same reference each time.
			 */
			public popupMenu_wrapper popupMenu()
			{
				return popupMenu_var;
			}
			
			//#### constructor ####
			table_wrapper (String base, String genName) {
				// The base is normalized first, then passed to the popup, so the popup's key
				// extends the table key directly.
				base_name = base;
				if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
					base_name = base_name + ".";
				}
				gen_name = genName;
				//#### create sub-facades ####
				popupMenu_var = new popupMenu_wrapper(base_name, gen_name);
			}
		}
		//#### getter for table ####
		private table_wrapper table_var = null;
		/**
		 * Returns the table wrapper built in the detail constructor. It is not null once
		 * construction is done.
		 */
		public table_wrapper table()
		{
			return table_var;
		}
		
		//############################################################################
		//# Facade-Wrapper for view: head
		//############################################################################
		public static class head_wrapper {
			/**
			 * Receives the normalized base. The head key is the detail key plus ".head", and seven
			 * child wrappers hang below it.
			 */
			String base_name = "";
			String gen_name = "";
			//#### getter / setter for model ####
			public IData getModel()
			{
				// Key example: an empty base and empty genName give "content.detail.head".
				return SingletonIViewManager.getModel(base_name+gen_name+"content.detail.head");
			}
			public void setModel(IData theModel)
			{
				SingletonIViewManager.setModel(base_name+gen_name+"content.detail.head", theModel);
			}
			public void update()
			{
				 SingletonIViewManager.update(base_name+gen_name+"content.detail.head");
			}
			//#### generic getter / setter for members ####
			public void showView( boolean show )
			{
				SingletonIViewManager.showView(base_name+gen_name+"content.detail.head", show);
				return;
			}
			public void enableView( boolean enable )
			{
				SingletonIViewManager.enableView(base_name+gen_name+"content.detail.head", enable);
				return;
			}
			public void errorView( boolean error )
			{
				SingletonIViewManager.errorView(base_name+gen_name+"content.detail.head", error);
				return;
			}
			public String getViewName()
			{
				return base_name+gen_name+"content.detail.head";
			}
			public IDataList getConfig()
			{
				return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head", "config");
			}
			public void setConfig(IDataList config)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head", "config", config);
			}
			public IDataList getCmdStoreChanges()
			{
				// Unlike the single command members elsewhere, this member is cast to IDataList,
				// so a plain IData command object stored here raises ClassCastException.
				return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head", "cmdStoreChanges");
			}
			public void setCmdStoreChanges(IDataList cmdStoreChanges)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head", "cmdStoreChanges", cmdStoreChanges);
			}
			public IDataList getCmdStoreComments()
			{
				// Cast to IDataList, like cmdStoreChanges.
				return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head", "cmdStoreComments");
			}
			public void setCmdStoreComments(IDataList cmdStoreComments)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head", "cmdStoreComments", cmdStoreComments);
			}
			public IDataList getCmdStoreFlags()
			{
				// Also cast to IDataList. All three store-command members of head share this type
				// rule.
				return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head", "cmdStoreFlags");
			}
			public void setCmdStoreFlags(IDataList cmdStoreFlags)
			{
				SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head", "cmdStoreFlags", cmdStoreFlags);
			}
			//############################################################################
			//# Facade-Wrapper for view: form_rdonly
			//############################################################################
			public static class form_rdonly_wrapper {
				/**
				 * form_rdonly, form_edit, form_short and form_current have the same members but
				 * separate keys under the head view.
				 */
				String base_name = "";
				String gen_name = "";
				//#### getter / setter for model ####
				public IData getModel()
				{
					// Key example: base "main" and genName "" give
					// "main.content.detail.head.form_rdonly".
					return SingletonIViewManager.getModel(base_name+gen_name+"content.detail.head.form_rdonly");
				}
				public void setModel(IData theModel)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"content.detail.head.form_rdonly", theModel);
				}
				public void update()
				{
					 SingletonIViewManager.update(base_name+gen_name+"content.detail.head.form_rdonly");
				}
				//#### generic getter / setter for members ####
				public void showView( boolean show )
				{
					SingletonIViewManager.showView(base_name+gen_name+"content.detail.head.form_rdonly", show);
					return;
				}
				public void enableView( boolean enable )
				{
					SingletonIViewManager.enableView(base_name+gen_name+"content.detail.head.form_rdonly", enable);
					return;
				}
				public void errorView( boolean error )
				{
					SingletonIViewManager.errorView(base_name+gen_name+"content.detail.head.form_rdonly", error);
					return;
				}
				public String getViewName()
				{
					return base_name+gen_name+"content.detail.head.form_rdonly";
				}
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_rdonly", "config");
				}
				public void setConfig(IDataList config)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_rdonly", "config", config);
				}
				public IDataString getTheme()
				{
					// Cast to IDataString. Each form keeps its own "theme" member, so setting it
					// here affects only form_rdonly.
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_rdonly", "theme");
				}
				public void setTheme(IDataString theme)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_rdonly", "theme", theme);
				}
				public IDataString getOptionalLayout()
				{
					// Reads "optionalLayout" as IDataString. A null passes through the cast.
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_rdonly", "optionalLayout");
				}
				public void setOptionalLayout(IDataString optionalLayout)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_rdonly", "optionalLayout", optionalLayout);
				}
				public IData getCmdSelect()
				{
					// Returned uncast from this form's key. It is independent of the table's
					// "cmdSelect".
					return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_rdonly", "cmdSelect");
				}
				public void setCmdSelect(IData cmdSelect)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_rdonly", "cmdSelect", cmdSelect);
				}
				public IData getCmdChanged()
				{
					// Reads "cmdChanged" for form_rdonly only. The sibling forms keep their own.
					return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_rdonly", "cmdChanged");
				}
				public void setCmdChanged(IData cmdChanged)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_rdonly", "cmdChanged", cmdChanged);
				}
				
				//#### constructor ####
				form_rdonly_wrapper (String base, String genName) {
					// The head constructor passes a dot-terminated base, so this check changes
					// nothing in that path.
					base_name = base;
					if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}
			}
			//#### getter for form_rdonly ####
			private form_rdonly_wrapper form_rdonly_var = null;
			public form_rdonly_wrapper form_rdonly()
			{
				// Built once in the head constructor and returned unchanged.
				return form_rdonly_var;
			}
			
			//############################################################################
			//# Facade-Wrapper for view: form_edit
			//############################################################################
			public static class form_edit_wrapper {
				/**
				 * The edit form's key is the head key plus ".form_edit". Its members mirror
				 * form_rdonly's.
				 */
				String base_name = "";
				String gen_name = "";
				//#### getter / setter for model ####
				public IData getModel()
				{
					// Key example: base "main" and genName "x" give
					// "main.xcontent.detail.head.form_edit".
					return SingletonIViewManager.getModel(base_name+gen_name+"content.detail.head.form_edit");
				}
				public void setModel(IData theModel)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"content.detail.head.form_edit", theModel);
				}
				public void update()
				{
					 SingletonIViewManager.update(base_name+gen_name+"content.detail.head.form_edit");
				}
				//#### generic getter / setter for members ####
				public void showView( boolean show )
				{
					SingletonIViewManager.showView(base_name+gen_name+"content.detail.head.form_edit", show);
					return;
				}
				public void enableView( boolean enable )
				{
					SingletonIViewManager.enableView(base_name+gen_name+"content.detail.head.form_edit", enable);
					return;
				}
				public void errorView( boolean error )
				{
					SingletonIViewManager.errorView(base_name+gen_name+"content.detail.head.form_edit", error);
					return;
				}
				public String getViewName()
				{
					return base_name+gen_name+"content.detail.head.form_edit";
				}
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_edit", "config");
				}
				public void setConfig(IDataList config)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_edit", "config", config);
				}
				public IDataString getTheme()
				{
					// The same IDataString cast as in form_rdonly, but read from the form_edit
					// key.
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_edit", "theme");
				}
				public void setTheme(IDataString theme)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_edit", "theme", theme);
				}
				public IDataString getOptionalLayout()
				{
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_edit", "optionalLayout");
				}
				public void setOptionalLayout(IDataString optionalLayout)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_edit", "optionalLayout", optionalLayout);
				}
				public IData getCmdSelect()
				{
					return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_edit", "cmdSelect");
				}
				public void setCmdSelect(IData cmdSelect)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_edit", "cmdSelect", cmdSelect);
				}
				public IData getCmdChanged()
				{
					return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_edit", "cmdChanged");
				}
				public void setCmdChanged(IData cmdChanged)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_edit", "cmdChanged", cmdChanged);
				}
				
				//#### constructor ####
				form_edit_wrapper (String base, String genName) {
					base_name = base;
					if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}
			}
			//#### getter for form_edit ####
			private form_edit_wrapper form_edit_var = null;
			public form_edit_wrapper form_edit()
			{
				// Returns the form_edit wrapper built in the head constructor.
				return form_edit_var;
			}
			
			//############################################################################
			//# Facade-Wrapper for view: form_short
			//############################################################################
			public static class form_short_wrapper {
				/**
				 * The short form's key is the head key plus ".form_short".
				 */
				String base_name = "";
				String gen_name = "";
				//#### getter / setter for model ####
				public IData getModel()
				{
					// Key example: an empty base and empty genName give
					// "content.detail.head.form_short".
					return SingletonIViewManager.getModel(base_name+gen_name+"content.detail.head.form_short");
				}
				public void setModel(IData theModel)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"content.detail.head.form_short", theModel);
				}
				public void update()
				{
					 SingletonIViewManager.update(base_name+gen_name+"content.detail.head.form_short");
				}
				//#### generic getter / setter for members ####
				public void showView( boolean show )
				{
					SingletonIViewManager.showView(base_name+gen_name+"content.detail.head.form_short", show);
					return;
				}
				public void enableView( boolean enable )
				{
					SingletonIViewManager.enableView(base_name+gen_name+"content.detail.head.form_short", enable);
					return;
				}
				public void errorView( boolean error )
				{
					SingletonIViewManager.errorView(base_name+gen_name+"content.detail.head.form_short", error);
					return;
				}
				public String getViewName()
				{
					return base_name+gen_name+"content.detail.head.form_short";
				}
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_short", "config");
				}
				public void setConfig(IDataList config)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_short", "config", config);
				}
				public IDataString getTheme()
				{
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_short", "theme");
				}
				public void setTheme(IDataString theme)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_short", "theme", theme);
				}
				public IDataString getOptionalLayout()
				{
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_short", "optionalLayout");
				}
				public void setOptionalLayout(IDataString optionalLayout)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_short", "optionalLayout", optionalLayout);
				}
				public IData getCmdSelect()
				{
					return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_short", "cmdSelect");
				}
				public void setCmdSelect(IData cmdSelect)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_short", "cmdSelect", cmdSelect);
				}
				public IData getCmdChanged()
				{
					return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_short", "cmdChanged");
				}
				public void setCmdChanged(IData cmdChanged)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_short", "cmdChanged", cmdChanged);
				}
				
				//#### constructor ####
				form_short_wrapper (String base, String genName) {
					base_name = base;
					if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}
			}
			//#### getter for form_short ####
			private form_short_wrapper form_short_var = null;
			public form_short_wrapper form_short()
			{
				// Returns the form_short instance built in the head constructor.
				return form_short_var;
			}
			
			//############################################################################
			//# Facade-Wrapper for view: form_current
			//############################################################################
			public static class form_current_wrapper {
				/**
				 * The key is the head key plus ".form_current". Its members are the same set as
				 * the other three forms'.
				 */
				String base_name = "";
				String gen_name = "";
				//#### getter / setter for model ####
				public IData getModel()
				{
					// Key example: base "main" and genName "" give
					// "main.content.detail.head.form_current".
					return SingletonIViewManager.getModel(base_name+gen_name+"content.detail.head.form_current");
				}
				public void setModel(IData theModel)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"content.detail.head.form_current", theModel);
				}
				public void update()
				{
					 SingletonIViewManager.update(base_name+gen_name+"content.detail.head.form_current");
				}
				//#### generic getter / setter for members ####
				public void showView( boolean show )
				{
					SingletonIViewManager.showView(base_name+gen_name+"content.detail.head.form_current", show);
					return;
				}
				public void enableView( boolean enable )
				{
					SingletonIViewManager.enableView(base_name+gen_name+"content.detail.head.form_current", enable);
					return;
				}
				public void errorView( boolean error )
				{
					SingletonIViewManager.errorView(base_name+gen_name+"content.detail.head.form_current", error);
					return;
				}
				public String getViewName()
				{
					return base_name+gen_name+"content.detail.head.form_current";
				}
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_current", "config");
				}
				public void setConfig(IDataList config)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_current", "config", config);
				}
				public IDataString getTheme()
				{
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_current", "theme");
				}
				public void setTheme(IDataString theme)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_current", "theme", theme);
				}
				public IDataString getOptionalLayout()
				{
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_current", "optionalLayout");
				}
				public void setOptionalLayout(IDataString optionalLayout)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_current", "optionalLayout", optionalLayout);
				}
				public IData getCmdSelect()
				{
					return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_current", "cmdSelect");
				}
				public void setCmdSelect(IData cmdSelect)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_current", "cmdSelect", cmdSelect);
				}
				public IData getCmdChanged()
				{
					return SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.form_current", "cmdChanged");
				}
				public void setCmdChanged(IData cmdChanged)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.form_current", "cmdChanged", cmdChanged);
				}
				
				//#### constructor ####
				form_current_wrapper (String base, String genName) {
					base_name = base;
					if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}
			}
			//#### getter for form_current ####
			private form_current_wrapper form_current_var = null;
			public form_current_wrapper form_current()
			{
				// Built in the head constructor and returned as the same reference on every call.
				return form_current_var;
			}
			
			//############################################################################
			//# Facade-Wrapper for view: toolbar_edit
			//############################################################################
			public static class toolbar_edit_wrapper {
				/**
				 * toolbar_edit, toolbar_short and toolbar_long share the same members, each under
				 * its own key below head.
				 */
				String base_name = "";
				String gen_name = "";
				//#### getter / setter for model ####
				public IData getModel()
				{
					// Key example: base "main" and genName "" give
					// "main.content.detail.head.toolbar_edit".
					return SingletonIViewManager.getModel(base_name+gen_name+"content.detail.head.toolbar_edit");
				}
				public void setModel(IData theModel)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"content.detail.head.toolbar_edit", theModel);
				}
				public void update()
				{
					 SingletonIViewManager.update(base_name+gen_name+"content.detail.head.toolbar_edit");
				}
				//#### generic getter / setter for members ####
				public void showView( boolean show )
				{
					SingletonIViewManager.showView(base_name+gen_name+"content.detail.head.toolbar_edit", show);
					return;
				}
				public void enableView( boolean enable )
				{
					SingletonIViewManager.enableView(base_name+gen_name+"content.detail.head.toolbar_edit", enable);
					return;
				}
				public void errorView( boolean error )
				{
					SingletonIViewManager.errorView(base_name+gen_name+"content.detail.head.toolbar_edit", error);
					return;
				}
				public String getViewName()
				{
					return base_name+gen_name+"content.detail.head.toolbar_edit";
				}
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.toolbar_edit", "config");
				}
				public void setConfig(IDataList config)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.toolbar_edit", "config", config);
				}
				public IDataString getContentId()
				{
					// Here "contentId" is cast to IDataString, whereas the content-level getter
					// returns it uncast as IData.
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.toolbar_edit", "contentId");
				}
				public void setContentId(IDataString contentId)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.toolbar_edit", "contentId", contentId);
				}
				public IDataList getLayout()
				{
					// Cast to IDataList. A non-list "layout" member raises ClassCastException.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.toolbar_edit", "layout");
				}
				public void setLayout(IDataList layout)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.toolbar_edit", "layout", layout);
				}
				
				//#### constructor ####
				toolbar_edit_wrapper (String base, String genName) {
					base_name = base;
					if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}
			}
			//#### getter for toolbar_edit ####
			private toolbar_edit_wrapper toolbar_edit_var = null;
			public toolbar_edit_wrapper toolbar_edit()
			{
				// Returns the toolbar_edit wrapper created in the head constructor.
				return toolbar_edit_var;
			}
			
			//############################################################################
			//# Facade-Wrapper for view: toolbar_short
			//############################################################################
			public static class toolbar_short_wrapper {
				/**
				 * The key is the head key plus ".toolbar_short".
				 */
				String base_name = "";
				String gen_name = "";
				//#### getter / setter for model ####
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"content.detail.head.toolbar_short");
				}
				public void setModel(IData theModel)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"content.detail.head.toolbar_short", theModel);
				}
				public void update()
				{
					 SingletonIViewManager.update(base_name+gen_name+"content.detail.head.toolbar_short");
				}
				//#### generic getter / setter for members ####
				public void showView( boolean show )
				{
					SingletonIViewManager.showView(base_name+gen_name+"content.detail.head.toolbar_short", show);
					return;
				}
				public void enableView( boolean enable )
				{
					SingletonIViewManager.enableView(base_name+gen_name+"content.detail.head.toolbar_short", enable);
					return;
				}
				public void errorView( boolean error )
				{
					SingletonIViewManager.errorView(base_name+gen_name+"content.detail.head.toolbar_short", error);
					return;
				}
				public String getViewName()
				{
					return base_name+gen_name+"content.detail.head.toolbar_short";
				}
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.toolbar_short", "config");
				}
				public void setConfig(IDataList config)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.toolbar_short", "config", config);
				}
				public IDataString getContentId()
				{
					// Reads this toolbar's own "contentId", cast to IDataString, independent of
					// the other two toolbars.
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.toolbar_short", "contentId");
				}
				public void setContentId(IDataString contentId)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.toolbar_short", "contentId", contentId);
				}
				public IDataList getLayout()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.toolbar_short", "layout");
				}
				public void setLayout(IDataList layout)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.toolbar_short", "layout", layout);
				}
				
				//#### constructor ####
				toolbar_short_wrapper (String base, String genName) {
					base_name = base;
					if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}
			}
			//#### getter for toolbar_short ####
			private toolbar_short_wrapper toolbar_short_var = null;
			public toolbar_short_wrapper toolbar_short()
			{
				// Returns the instance built in the head constructor.
				return toolbar_short_var;
			}
			
			//############################################################################
			//# Facade-Wrapper for view: toolbar_long
			//############################################################################
			public static class toolbar_long_wrapper {
				/**
				 * The key is the head key plus ".toolbar_long".
				 */
				String base_name = "";
				String gen_name = "";
				//#### getter / setter for model ####
				public IData getModel()
				{
					return SingletonIViewManager.getModel(base_name+gen_name+"content.detail.head.toolbar_long");
				}
				public void setModel(IData theModel)
				{
					SingletonIViewManager.setModel(base_name+gen_name+"content.detail.head.toolbar_long", theModel);
				}
				public void update()
				{
					 SingletonIViewManager.update(base_name+gen_name+"content.detail.head.toolbar_long");
				}
				//#### generic getter / setter for members ####
				public void showView( boolean show )
				{
					SingletonIViewManager.showView(base_name+gen_name+"content.detail.head.toolbar_long", show);
					return;
				}
				public void enableView( boolean enable )
				{
					SingletonIViewManager.enableView(base_name+gen_name+"content.detail.head.toolbar_long", enable);
					return;
				}
				public void errorView( boolean error )
				{
					SingletonIViewManager.errorView(base_name+gen_name+"content.detail.head.toolbar_long", error);
					return;
				}
				public String getViewName()
				{
					return base_name+gen_name+"content.detail.head.toolbar_long";
				}
				public IDataList getConfig()
				{
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.toolbar_long", "config");
				}
				public void setConfig(IDataList config)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.toolbar_long", "config", config);
				}
				public IDataString getContentId()
				{
					return (IDataString)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.toolbar_long", "contentId");
				}
				public void setContentId(IDataString contentId)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.toolbar_long", "contentId", contentId);
				}
				public IDataList getLayout()
				{
					// Cast to IDataList like the other toolbars' layout, but stored under this
					// toolbar's key.
					return (IDataList)SingletonIViewManager.getViewMember(base_name+ gen_name+"content.detail.head.toolbar_long", "layout");
				}
				public void setLayout(IDataList layout)
				{
					SingletonIViewManager.setViewMember(base_name+ gen_name+"content.detail.head.toolbar_long", "layout", layout);
				}
				
				//#### constructor ####
				toolbar_long_wrapper (String base, String genName) {
					base_name = base;
					if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
						base_name = base_name + ".";
					}
					gen_name = genName;
				}
			}
			//#### getter for toolbar_long ####
			private toolbar_long_wrapper toolbar_long_var = null;
			public toolbar_long_wrapper toolbar_long()
			{
				return toolbar_long_var;
			}
			
			//#### constructor ####
			head_wrapper (String base, String genName) {
				// The base is normalized before any child is built, so all seven children receive
				// the dot-terminated form.
				base_name = base;
				if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
					base_name = base_name + ".";
				}
				gen_name = genName;
				//#### create sub-facades ####
				form_rdonly_var = new form_rdonly_wrapper(base_name, gen_name);
				// The forms and toolbars are independent wrappers, so the order of these
				// assignments does not change any key.
				form_edit_var = new form_edit_wrapper(base_name, gen_name);
				form_short_var = new form_short_wrapper(base_name, gen_name);
				form_current_var = new form_current_wrapper(base_name, gen_name);
				toolbar_edit_var = new toolbar_edit_wrapper(base_name, gen_name);
				toolbar_short_var = new toolbar_short_wrapper(base_name, gen_name);
				// After this line every child getter of head returns a non-null wrapper.
				toolbar_long_var = new toolbar_long_wrapper(base_name, gen_name);
			}
		}
		//#### getter for head ####
		private head_wrapper head_var = null;
		public head_wrapper head()
		{
			return head_var;
		}
		
		//#### constructor ####
		detail_wrapper (String base, String genName) {
			// Normalizes the base before building empty, table and head, which all extend the
			// detail key.
			base_name = base;
			if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
				base_name = base_name + ".";
			}
			gen_name = genName;
			//#### create sub-facades ####
			empty_var = new empty_wrapper(base_name, gen_name);
			// Building table also builds its popupMenu wrapper.
			table_var = new table_wrapper(base_name, gen_name);
			// Building head also builds its seven children, so the whole detail branch exists
			// after this line.
			head_var = new head_wrapper(base_name, gen_name);
		}
	}
	//#### getter for detail ####
	private detail_wrapper detail_var = null;
	/**
	 * Returns the wrapper that the content constructor assigns before its early-return check, so
	 * the result is present even when the view already existed.
	 */
	public detail_wrapper detail()
	{
		return detail_var;
	}
	
	//#### constructor ####
	content_wrapper (String base, String genName) {
		// Assigning gen_name before normalizing the base does not affect any key, since only
		// base_name is changed below.
		gen_name = genName;
		base_name = base;
		// With base "main" the keys start "main."; with an empty base no dot is added, and with
		// "main." the dot is not doubled.
		if ((base_name.equals("") == false) && (base_name.endsWith(".") == false)) {
			base_name = base_name + ".";
		}
		//#### create sub-facades ####
		tree_var = new tree_wrapper(base_name, gen_name);
		// Both sub-facades are built before the existence check, so tree() and detail() work
		// whether or not the component is created below.
		detail_var = new detail_wrapper(base_name, gen_name);
		// The key is built from the normalized base and genName, matching getViewName, so an
		// existing view under that key skips component creation.
		if (SingletonIViewManager.hasView(base_name+genName+"content" )) {
			// Returning here leaves an existing content view untouched. A wrapper built on an
			// existing path only attaches to it.
			return;
		}
		//#### create view-component ####
		DataViewItem _content = new DataViewItem(genName+"content");
		// Sets the item's position to "center" before it is handed to the factory.
		_content.setPos("center");
		// The view class is given as a fully qualified name string. A typo here only shows up at
		// runtime, not at compile time.
		_content.setViewclass("obnonix.view.components.content.ViewContent");
		// An empty layout string is set on the item.
		_content.setLayout("");
		// The item's name carries only genName and "content", without the base prefix; the base is
		// passed to the factory separately below.
		_content.setName(genName+"content");
		
		// Passes the base exactly as the caller gave it, not the dot-terminated base_name,
		// together with the item and an empty string.
		SingletonIComponentFactory.create(base, _content, "");

	}
}
//#### getter for content ####
private content_wrapper content_var = null;
/**
 * Returns the wrapper that both constructors assign, so it is non-null once construction
 * completes.
 */
public content_wrapper content()
{
	return content_var;
}

//#### constructor ####
public HydroRadioContentModel () {
	// An empty base and empty genName make the root key just "content", with sub-keys such as
	// "content.tree" and "content.detail.head".
	String base = "";
	String genName = "";
	// Building the root wrapper builds the whole facade tree and, if no "content" view exists yet,
	// creates the component.
	content_var = new content_wrapper(base, genName);
}

/**
 * Callers choose the prefixes. For example, base "main" and genName "x" give the root key
 * "main.xcontent".
 */
public HydroRadioContentModel (String base,  String genName) {
	// The base is passed through as given and normalized inside the content constructor.
	content_var = new content_wrapper(base, genName);
}

}
