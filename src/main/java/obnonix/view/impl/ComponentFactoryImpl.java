/*
 * Builds Swing view components from data descriptions in two ways. The create methods walk a tree
 * of DataViewItem entries. For each entry they instantiate its view class by reflection, attach it
 * to its parent with a layout constraint, give it an optional layout manager and register named
 * items with SingletonIViewManager under dotted paths. createLayoutItem instead turns one short
 * layout token into one component: a spacer, a language-keyed text, or a field view that
 * createViewItem picks from the data model's class, its key and a view type string such as "edit"
 * or "rdonly". The only mutable state is the layout alias map, which is filled lazily.
 */
package obnonix.view.impl;

import obnonix.config.StaticConfigManager;
import obnonix.data.DataImpl;
import obnonix.data.DataVoid;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataIntDiscrete;
import obnonix.data.base.DataIntRange;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataStringExtendable;
import obnonix.data.base.DataTime;
import obnonix.data.base.DataTimestamp;
import obnonix.data.extend.DataGps;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataRelationTableMbus;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IComponentFactory;
import obnonix.view.IViewItem;
import obnonix.view.SingletonIViewManager;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewPageDescription;
import obnonix.view.components.edits.ViewLineAlarmForMonitoring;
import obnonix.view.components.edits.ViewLineBoolean;
import obnonix.view.components.edits.ViewLineDate;
import obnonix.view.components.edits.ViewLineDateTime;
import obnonix.view.components.edits.ViewLineDiscreteAlarmAction;
import obnonix.view.components.edits.ViewLineDiscreteAlarmDevice;
import obnonix.view.components.edits.ViewLineDiscreteInt;
import obnonix.view.components.edits.ViewLineDiscreteLong;
import obnonix.view.components.edits.ViewLineDiscreteString;
import obnonix.view.components.edits.ViewLineDouble;
import obnonix.view.components.edits.ViewLineExtendString;
import obnonix.view.components.edits.ViewLineExtendableString;
import obnonix.view.components.edits.ViewLineGPSItem;
import obnonix.view.components.edits.ViewLineGps;
import obnonix.view.components.edits.ViewLineInt;
import obnonix.view.components.edits.ViewLineLong;
import obnonix.view.components.edits.ViewLineMeterDeviceEditString;
import obnonix.view.components.edits.ViewLinePassword;
import obnonix.view.components.edits.ViewLineRangeEmptyInitInt;
import obnonix.view.components.edits.ViewLineString;
import obnonix.view.components.edits.ViewLineTime;
import obnonix.view.components.edits.ViewLineTimeIntervall;
import obnonix.view.components.texts.ViewLineMeterDeviceTextString;
import obnonix.view.components.texts.ViewTextBoolean;
import obnonix.view.components.texts.ViewTextDate;
import obnonix.view.components.texts.ViewTextDiscreteAlarmAction;
import obnonix.view.components.texts.ViewTextDiscreteInt;
import obnonix.view.components.texts.ViewTextDiscreteLong;
import obnonix.view.components.texts.ViewTextDiscreteString;
import obnonix.view.components.texts.ViewTextDouble;
import obnonix.view.components.texts.ViewTextFlagList;
import obnonix.view.components.texts.ViewTextGps;
import obnonix.view.components.texts.ViewTextHyCrypt;
import obnonix.view.components.texts.ViewTextInt;
import obnonix.view.components.texts.ViewTextLong;
import obnonix.view.components.texts.ViewTextRangeEmptyInitInt;
import obnonix.view.components.texts.ViewTextString;
import obnonix.view.components.texts.ViewTextTime;

import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;


public class ComponentFactoryImpl implements IComponentFactory {
  static Logger logger = LoggerMngr.getLogger(ComponentFactoryImpl.class);
  /**
   * Maps lower-case position names from a view description to layout constraint objects. It starts
   * empty and layoutAlias fills it on its first call, so it belongs to one factory instance.
   */
  private HashMap layout_alias = new HashMap();

  public ComponentFactoryImpl() {

  }

  /**
   * Resolves the component class named by the description's viewclass() with Class.forName, which
   * needs a fully qualified name. Returns null when item is not a DataViewItem, and JPanel.class
   * when the name cannot be loaded; create treats only null as a hard failure.
   */
  public Class getViewClass(IDataList item) {
    DataViewItem v_item = null;
    try {
      // The cast is the type check: a ClassCastException lands in the catch below, is logged, and
      // the method gives up with null.
      v_item = (DataViewItem) item;
    }
    catch (Throwable tr) {
      logger.error(tr.getMessage());
      return null;
    }

    String class_name = v_item.viewclass();
    try {
      return Class.forName(class_name);
    }
    catch (ClassNotFoundException e) {
      logger.error("View Class: " + class_name + " not found!");
    }
    // Reached only after a ClassNotFoundException; the error is logged and JPanel is offered as
    // the fallback class.
    return JPanel.class;

  }

  /**
   * layout() is only the simple class name. For example, "Foo" is loaded as
   * "obnonix.view.layouts.Foo". A null result means no layout manager is set, so the component
   * keeps its own default.
   */
  public Class getLayoutClass(IDataList item) {
    DataViewItem v_item = null;
    try {
      v_item = (DataViewItem) item;
    }
    catch (Throwable tr) {
      // A non-DataViewItem gives null here just like a layout class that cannot be loaded, so
      // callers cannot tell the two cases apart.
      logger.error(tr.getMessage());
      return null;
    }

    try {
      String name = "obnonix.view.layouts." + v_item.layout();
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      return null;
    }
  }

  /**
   * Recursively builds the component tree for one view description and returns its root, or null
   * on a bad item or unknown view class. For each node it instantiates the view class, names it,
   * adds it to parent, registers it if the node has a name, installs a layout manager, then
   * recurses into the DataViewItem children with this node as their parent. basename is the dotted
   * path prefix; an empty string means top level. Any exception after the cast is printed, and
   * whatever object was built so far is returned, possibly null.
   */
  public IViewItem create(IViewItem parent, IDataList item, String basename) {
    DataViewItem v_item = null;
    IViewItem obj = null;
    try {
      v_item = (DataViewItem) item;
    }
    catch (Throwable tr) {
      logger.error(tr.getMessage());
      return null;
    }

    try {
      String child_name = basename;

      // Both classes are resolved before anything is created, so a null view class stops the
      // method before the parent is touched.
      Class comp_class = getViewClass(v_item);
      Class layout_class = getLayoutClass(v_item);

      // myBase is basename with exactly one trailing dot, unless basename is empty: "main" becomes
      // "main.", "main." stays as it is, and "" stays "".
      String myBase = basename;
      if (!basename.equals("") && !basename.endsWith(".")) {
        myBase = myBase + ".";
      }

      if (comp_class == null) {
        logger.error("view class not found");
        return null;
      }

      // Needs an accessible no-argument constructor on the view class, and the class must
      // implement IViewItem; otherwise the exception is caught at the bottom.
      obj = (IViewItem) comp_class.newInstance();
      // The component's own name uses key(), not name(): basename "main" and key "k1" give
      // "main.k1".
      obj.setName(myBase + v_item.key());

      try {
        if (parent != null) {
          // The child is added to its parent before its own layout and children exist. pos() is
          // translated by layoutAlias, and an unknown position yields a null constraint. Failures
          // here are printed and creation continues, leaving the component detached.
          parent.addComp(obj, layoutAlias(v_item.pos()));
        }
      }
      catch (Throwable tr) {
        tr.printStackTrace();
      }

      // Only nodes with a non-empty name() are registered and extend the path for their children.
      // Example: basename "main" and name "edit" register this component as "main.edit", and its
      // children are built under "main.edit". With an empty name the children keep "main", so
      // unnamed containers add no path level.
      if (! (v_item.name().equals(""))) {
        if (! (child_name.equals("")) && !child_name.endsWith(".")) {
          child_name = child_name + ".";
        }
        child_name = child_name + v_item.name();

        // Registration uses myBase, while child_name was built from basename; both end up as the
        // same dotted text because each adds a single dot only when one is absent.
        SingletonIViewManager.registerView(myBase + v_item.name(), obj);
      }

      if (layout_class != null) {

        // The layout class must be a LayoutManager with a no-argument constructor. A failure here
        // is caught at the bottom, after the component was already added and registered.
        LayoutManager lay = (LayoutManager) layout_class.newInstance();
        obj.setLayoutMngr(lay);
      }

      // Children come from view() in list order, so they are added to obj in that order; entries
      // that are not DataViewItem are skipped silently. Recursion is depth-first, and a child's
      // failure does not stop its siblings because each recursive call catches its own exceptions.
      Object children[] = v_item.view().toArray();
      for (int i = 0; i < children.length; i++) {
        if (children[i] instanceof DataViewItem) {
          DataViewItem It = (DataViewItem) children[i];
          create(obj, It, child_name);
        }
      }

      return obj;
    }
    catch (Exception e) {
      // On any error the partly configured object is still returned, so a non-null result does not
      // prove that its layout or children were built.
      e.printStackTrace();
    }
    return obj;
  }

    /**
     * Finds the parent component by its registered path through SingletonIViewManagerClient and
     * prefixes that path to basename. Example: parent "main" and basename "sub" give "main.sub";
     * parent "" gives just "sub". When the lookup yields null, the tree is still built and
     * registered but is attached to nothing.
     */
    public IViewItem create(String parent, IDataList item, String basename) {

      // With basename "" the result is "main.", which create keeps as it is because it already
      // ends in a dot.
      String baseNameNew = parent;
      if (!baseNameNew.equals("")) baseNameNew+=".";
      baseNameNew+=basename;

      return create(SingletonIViewManagerClient.getView(parent), item, baseNameNew);
    }

  /**
   * Turns one layout token into a component. Tokens starting with "$" become spacers, and those
   * starting with "%" or "§" become texts keyed by keyModel.key(). A "field.use" token becomes a
   * view for the field named before the last dot, in the form named after it. Anything else
   * returns null, including a token whose first dot is at index 0. A field that keyModel does not
   * have, or that is not a DataImpl, also gives null.
   */
  public JComponent createLayoutItem(IDataList keyModel, String name,
                                     String optional_group_name) {
    JComponent item = null;

    if (isSpacer(name)) {
      item = createComponentSpacer(name);

    }
    else if (isText(name)) {
      // The model's key serves as the language key prefix, so "%title" under key "page" looks up
      // "page.title".
      item = createComponentText(name, keyModel.key());

    }
    else if (name.indexOf(".") > 0) {

      // Splitting at the last dot lets field names contain dots: "addr.street.edit" gives field
      // "addr.street" and use "edit".
      String item_name = calcName(name);
      String item_use = calcUse(name);

      // A null result here skips every step below, and the method returns null.
      IData submodel = keyModel.getData(item_name);


      // An absent or empty group name falls back to the model key, so the label keys below share
      // the model's prefix.
      if (optional_group_name == null || optional_group_name.isEmpty()) {
        optional_group_name = keyModel.key();
      }

      if (submodel != null) {
        // Only DataImpl submodels get label keys and a view; other IData implementations fall
        // through to a null result.
        if (submodel instanceof DataImpl) {
          DataImpl subImpl = (DataImpl)submodel;
          // Icon, label and tooltip all get the same key, the group plus the submodel key: group
          // "meter" and key "serial" give "meter.serial". They are set before the view exists and
          // before the model is bound to it below.
          subImpl.setIcon(optional_group_name + "." + submodel.key());
          subImpl.setLabel(optional_group_name + "." + submodel.key());
          subImpl.setTooltip(optional_group_name + "." + submodel.key());


          // The IViewItem that comes back is cast to JComponent, so every view class chosen by
          // createViewItem has to be a Swing component. A null result means no view matches the
          // data class and use.
          item = (JComponent) createViewItem(keyModel, subImpl, item_use);

          if (item != null) {
            try {
              // The component is named with the full token, for example "serial.edit", not with
              // the dotted registry path that create uses.
              item.setName(name);
              ( (IViewItem) item).setDataModel(subImpl);


            }
            catch (Exception ex1) {
              // A failure while binding the model is only logged; the unbound component is still
              // returned.
              logger.error("Cannot set DataModel: " + item.getName());
            }
          }
        }
      }

    }

    return item;
  }

    /**
     * Picks the view for one field from its data class, its key and the type string. Two
     * DataStringDiscrete keys are handled first: "device_key" for edit forms, when the configured
     * company name lowercased with the English locale differs from one specific value, and
     * "medium" for every type. All other cases go to createViewItemIntern, including "device_key"
     * with other types. The type strings are "label", "edit", "edit_disabled", "rdonly" and
     * "filter"; each "short_" form maps to the same component here.
     */
    public IViewItem createViewItem(IData parentmodel, IData submodel, String type) {

      // StaticConfigManager.loadVersion() is called every time a DataStringDiscrete keyed
      // "device_key" arrives. When this branch does not return, the field reaches the intern
      // method, which gives it meter device views instead of plain discrete strings.
      if (submodel instanceof DataStringDiscrete && submodel.key().equals("device_key") &&
          !StaticConfigManager.loadVersion().company_name().toLowerCase(Locale.ENGLISH).equals("diehl metering")) {
        if (type.equals("edit") || type.equals("short_edit")) {
          return new ViewLineDiscreteString();
        }
        else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
          IViewItem item = new ViewLineDiscreteString();
          item.setEnable(false);
          return item;
        }
      }

      // "medium" is never passed to createViewItemIntern: an unknown type logs an error and
      // returns null here.
      if (submodel instanceof DataStringDiscrete && submodel.key().equals("medium")) {
        if (type.equals("label")) {
          return new ViewLabel();
        }
        else if (type.equals("edit") || type.equals("short_edit")) {
          // Inside a DataMetaInfoMeter, the medium can only be edited when the sibling
          // "device_key" value equals "add_on_meter"; any other device gets a disabled editor.
          // Under any other parent the editor stays enabled.
          if (parentmodel instanceof DataMetaInfoMeter &&
              !((DataMetaInfoMeter)parentmodel).getData("device_key").value().equals("add_on_meter")) {
            IViewItem item = new ViewLineDiscreteString();
            item.setEnable(false);
            return item;
          }
          else return new ViewLineDiscreteString();
        }
        else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
          IViewItem item = new ViewLineDiscreteString();
          item.setEnable(false);
          return item;
        }
        else if (type.equals("rdonly") || type.equals("short_rdonly")) {
          return new ViewTextDiscreteString();
        }
        else if (type.equals("filter") || type.equals("short_filter")) {
          return new ViewLineDiscreteString();
        }
        else {
          logger.error("View type not declared, please use label, edit or rdonly: " +
                       type);
          return null;
        }
      }

      // Everything not decided above falls through, so the two special keys must be checked before
      // this call.
      return createViewItemIntern(parentmodel, submodel, type);
    }

  /**
   * Builds a non-opaque filler for "$" tokens: "$Glue" becomes Box glue, "$Box" and "$GlueR" a
   * blank label, and "$Sep" a ":" label. Unknown tokens are logged and still get the blank label,
   * so the method never returns null.
   */
  public JComponent createComponentSpacer(String name) {
    JComponent spacer = new JLabel(" ");
    if (name.equals("$Glue")) {
      spacer = (JComponent) Box.createGlue();

    }
    else if (name.equals("$Box") || name.equals("$GlueR")) {
      // keeps the blank label

    }
    else if (name.equals("$Sep")) {
      spacer = new JLabel(":");

    }
    else {
      logger.error("Unknown spacer: " + name);
    }
    // Non-opaque, so the filler does not paint its own background over the container.
    spacer.setOpaque(false);
    return spacer;
  }

  /**
   * Creates a label for "%" tokens and a page description for "§" tokens. Each is bound to a
   * DataVoid whose key is langkey plus the token without its first character: "%hint" with langkey
   * "page" gives key "page.hint". Any other token yields a blank spacer rather than null.
   */
  public JComponent createComponentText(String name, String langkey) {

    if (name.startsWith("%")) {
      ViewLabel text = new ViewLabel();
      text.setDataModel(new DataVoid(langkey + "." + name.substring(1)));
      return text;
    }
    else if (name.startsWith("§")) {
      ViewPageDescription text = new ViewPageDescription();
      text.setDataModel(new DataVoid(langkey + "." + name.substring(1)));
      return text;
    }
    else {
      // Falls back to the blank-label spacer; createLayoutItem never lands here because it checks
      // isText first.
      return createComponentSpacer("$Box");
    }
  }

  /**
   * Only the first character decides; createComponentSpacer then checks the exact token.
   */
  public boolean isSpacer(String name) {
    return name.startsWith("$");
  }

  /**
   * Keeps createLayoutItem and createComponentText in step, so a new text prefix has to be added
   * to both.
   */
  public boolean isText(String name) {
    return (name.startsWith("%") || name.startsWith("§"));
  }

  /**
   * Translates a pos() value from a view description into the constraint passed to addComp. The
   * five compass names map to the capitalised strings that BorderLayout uses as its constants.
   * "top", "bottom", "left" and "right" pass through unchanged. Keys are case-sensitive, and
   * unknown or null names return null.
   */
  private Object layoutAlias(String name) {
    // The map is filled on the first call only; nothing removes entries, so the puts run once per
    // factory.
    if (layout_alias.size() == 0) {
      layout_alias.put("center", "Center");
      layout_alias.put("north", "North");
      layout_alias.put("south", "South");
      layout_alias.put("east", "East");
      layout_alias.put("west", "West");

      layout_alias.put("top", "top");
      layout_alias.put("bottom", "bottom");
      layout_alias.put("left", "left");
      layout_alias.put("right", "right");

    }
    return layout_alias.get(name);
  }

  /**
   * The main lookup from data class and type to a view component. Key-specific and parent-specific
   * cases come first and the generic instanceof chain after them, so a special case only takes
   * effect if it precedes the generic branch for its class. Within the chain the first matching
   * instanceof wins. Each branch returns: an unknown type logs an error and returns null, and a
   * data class with no branch reaches the final log and returns null.
   */
  private IViewItem createViewItemIntern(IData parentmodel, IData submodel, String type) {

	      // A DataLong inside a DataTableUser uses a discrete long selector. This branch has no
	      // filter form, so "filter" logs an error and returns null.
	      if (submodel instanceof DataLong && parentmodel instanceof DataTableUser) {
	        if (type.equals("label")) {
		        return new ViewLabel();
		     }
		     else if (type.equals("edit") || type.equals("short_edit")) {
		        return new ViewLineDiscreteLong();
		     }
		     else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
		        IViewItem item = new ViewLineDiscreteLong();
		        item.setEnable(false);
		        return item;
		     }
		     else if (type.equals("rdonly") || type.equals("short_rdonly")) {
		        return new ViewTextDiscreteLong();
		     }
		     else {
		        logger.error("View type not declared, please use label, edit or rdonly: " +
		                     type);
		        return null;
		     }
	      }

      // An integer range inside a DataRelationTableMbus uses the empty-initialised range views;
      // like the block above, it offers no filter form.
      if (submodel instanceof DataIntRange && parentmodel instanceof DataRelationTableMbus) {
        if (type.equals("label")) {
        return new ViewLabel();
     }
     else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineRangeEmptyInitInt();
     }
     else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineRangeEmptyInitInt();
        item.setEnable(false);
        return item;
     }
     else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextRangeEmptyInitInt();
     }
     else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
     }
      }

      if (submodel instanceof DataIntRange && parentmodel instanceof DataRelationTableMbus) {
        if (type.equals("label")) {
        return new ViewLabel();
     }
     else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineRangeEmptyInitInt();
     }
     else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineRangeEmptyInitInt();
        item.setEnable(false);
        return item;
     }
     else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextRangeEmptyInitInt();
     }
     else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
     }
      }

      if (submodel instanceof DataIntRange && parentmodel instanceof DataRelationTableMbus) {
        if (type.equals("label")) {
        return new ViewLabel();
     }
     else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineRangeEmptyInitInt();
     }
     else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineRangeEmptyInitInt();
        item.setEnable(false);
        return item;
     }
     else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextRangeEmptyInitInt();
     }
     else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
     }
      }

      // The "password" and "repeat_password" string fields get masked editors, and their read-only
      // form is ViewTextHyCrypt instead of plain text.
      if (submodel instanceof DataString && submodel.key().equals("password")) {
     if (type.equals("label")) {
        return new ViewLabel();
     }
     else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLinePassword();
     }
     else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLinePassword();
        item.setEnable(false);
        return item;
     }
     else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextHyCrypt();
     }
     else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLinePassword();
     }
     else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
     }
      }

      if (submodel instanceof DataString && submodel.key().equals("repeat_password")) {
         if (type.equals("label")) {
            return new ViewLabel();
         }
         else if (type.equals("edit") || type.equals("short_edit")) {
            return new ViewLinePassword();
         }
         else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
            IViewItem item = new ViewLinePassword();
            item.setEnable(false);
            return item;
         }
         else if (type.equals("rdonly") || type.equals("short_rdonly")) {
            return new ViewTextHyCrypt();
         }
         else if (type.equals("filter") || type.equals("short_filter")) {
            return new ViewLinePassword();
         }
         else {
            logger.error("View type not declared, please use label, edit or rdonly: " +
                         type);
            return null;
         }
          }

      // The "device" discrete string gets an alarm device selector for editing and filtering, but
      // a plain discrete string text when read-only.
      if (submodel instanceof DataStringDiscrete && submodel.key().equals("device")) {
        if (type.equals("label")) {
        return new ViewLabel();
      }
      else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineDiscreteAlarmDevice();
      }
      else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineDiscreteAlarmDevice();
        item.setEnable(false);
        return item;
      }
      else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextDiscreteString();
      }
      else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLineDiscreteAlarmDevice();
      }
      else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
      }
      }

      // Alarm action fields use their own editor and text classes for every form.
      if (submodel instanceof DataStringDiscrete && submodel.key().equals("alarm_action")) {
        if (type.equals("label")) {
            return new ViewLabel();
          }
          else if (type.equals("edit") || type.equals("short_edit")) {
            return new ViewLineDiscreteAlarmAction();
          }
          else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
            IViewItem item = new ViewLineDiscreteAlarmAction();
            item.setEnable(false);
            return item;
          }
          else if (type.equals("rdonly") || type.equals("short_rdonly")) {
            return new ViewTextDiscreteAlarmAction();
          }
          else if (type.equals("filter") || type.equals("short_filter")) {
            return new ViewLineDiscreteAlarmAction();
          }
          else {
            logger.error("View type not declared, please use label, edit or rdonly: " +
                         type);
            return null;
          }
        }

      // A double keyed "bitmask" uses ViewLineAlarmForMonitoring for every form except label; its
      // read-only form is that editor left enabled, unlike edit_disabled.
      if (submodel instanceof DataDouble && submodel.key().equals("bitmask")) {
        if (type.equals("label")) {
            return new ViewLabel();
          }
          else if (type.equals("edit") || type.equals("short_edit")) {
            return new ViewLineAlarmForMonitoring();
          }
          else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
            IViewItem item = new ViewLineAlarmForMonitoring();
            item.setEnable(false);
            return item;
          }
          else if (type.equals("rdonly") || type.equals("short_rdonly")) {
            return new ViewLineAlarmForMonitoring();
          }
          else if (type.equals("filter") || type.equals("short_filter")) {
            return new ViewLineAlarmForMonitoring();
          }
          else {
            logger.error("View type not declared, please use label, edit or rdonly: " +
                         type);
            return null;
          }
        }


      // The "table_flag" wrapper always shows a flag list; edit, rdonly and filter return the same
      // enabled component.
      if (submodel instanceof DataWrapper && submodel.key().equals("table_flag")) {
        if (type.equals("label")) {
            return new ViewLabel();
          }
          else if (type.equals("edit") || type.equals("short_edit")) {
            return new ViewTextFlagList();
          }
          else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
            IViewItem item = new ViewTextFlagList();
            item.setEnable(false);
            return item;
          }
          else if (type.equals("rdonly") || type.equals("short_rdonly")) {
            return new ViewTextFlagList();
          }
          else if (type.equals("filter") || type.equals("short_filter")) {
            return new ViewTextFlagList();
          }
          else {
            logger.error("View type not declared, please use label, edit or rdonly: " +
                         type);
            return null;
          }
        }

      // Reached by "device_key" for label, rdonly and filter, and for edit forms when
      // createViewItem did not take the company-name branch. Filtering uses a plain discrete
      // string selector, not the meter device editor.
      if (submodel instanceof DataStringDiscrete && submodel.key().equals("device_key")) {
        if (type.equals("label")) {
        return new ViewLabel();
      }
      else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineMeterDeviceEditString();
      }
      else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineMeterDeviceEditString();
        item.setEnable(false);
        return item;
      }
      else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewLineMeterDeviceTextString();
      }
      else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLineDiscreteString();
      }
      else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
      }
      }

      // The long "v_inter_offset" is shown as a time interval editor in every form except label,
      // including read-only.
      if (submodel instanceof DataLong && submodel.key().equals("v_inter_offset")) {
        if (type.equals("label")) {
        return new ViewLabel();
     }
     else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineTimeIntervall();
     }
     else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineTimeIntervall();
        item.setEnable(false);
        return item;
     }
     else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewLineTimeIntervall();
     }
     else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLineTimeIntervall();
     }
     else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
     }
      }

      // The three GPS coordinate doubles each use ViewLineGPSItem for every form except label;
      // these checks must stay ahead of the generic DataDouble branch.
      if (submodel instanceof DataDouble && submodel.key().equals("gps_longitude")) {
            if (type.equals("label")) {
            return new ViewLabel();
         }
         else if (type.equals("edit") || type.equals("short_edit")) {
            return new ViewLineGPSItem();
         }
         else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
            IViewItem item = new ViewLineGPSItem();
            item.setEnable(false);
            return item;
         }
         else if (type.equals("rdonly") || type.equals("short_rdonly")) {
            return new ViewLineGPSItem();
         }
         else if (type.equals("filter") || type.equals("short_filter")) {
            return new ViewLineGPSItem();
         }
         else {
            logger.error("View type not declared, please use label, edit or rdonly: " + type);
            return null;
         }
     }

     if (submodel instanceof DataDouble && submodel.key().equals("gps_latitude")) {
        if (type.equals("label")) {
        return new ViewLabel();
     }
     else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineGPSItem();
     }
     else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineGPSItem();
        item.setEnable(false);
        return item;
     }
     else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewLineGPSItem();
     }
     else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLineGPSItem();
     }
     else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
     }
      }

     if (submodel instanceof DataDouble && submodel.key().equals("gps_altitude")) {
        if (type.equals("label")) {
        return new ViewLabel();
     }
     else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineGPSItem();
     }
     else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineGPSItem();
        item.setEnable(false);
        return item;
     }
     else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewLineGPSItem();
     }
     else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLineGPSItem();
     }
     else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
     }
      }

     // The generic branches start here; DataInt and DataIntRange both use the plain int views.
     if (submodel instanceof DataInt) {
      if (type.equals("label")) {
        return new ViewLabel();
      }
      else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineInt();
      }
      else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineInt();
        item.setEnable(false);
        return item;
      }
      else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextInt();
      }
      else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLineInt();
      }
      else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
      }
    }
    else if (submodel instanceof DataIntRange) {
      if (type.equals("label")) {
        return new ViewLabel();
      }
      else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineInt();
      }
      else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineInt();
        item.setEnable(false);
        return item;
      }
      else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextInt();
      }
      else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLineInt();
      }
      else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
      }
    }
    else if (submodel instanceof DataIntDiscrete) {
      if (type.equals("label")) {
        return new ViewLabel();
      }
      else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineDiscreteInt();
      }
      else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineDiscreteInt();
        item.setEnable(false);
        return item;
      }
      else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextDiscreteInt();
      }
      else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLineDiscreteInt();
      }
      else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
      }
    }
    else if (submodel instanceof DataLong) {
      if (type.equals("label")) {
        return new ViewLabel();
      }
      else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineLong();
      }
      else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineLong();
        item.setEnable(false);
        return item;
      }
      else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextLong();
      }
      else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLineLong();
      }
      else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
      }
    }
    else if (submodel instanceof DataString) {
      if (type.equals("label")) {
        return new ViewLabel();
      }
      else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineString();
      }
      else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineString();
        item.setEnable(false);
        return item;
      }
      else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextString();
      }
      else if (type.equals("filter") || type.equals("short_filter")) {
          return new ViewLineString();
        }
      else if (type.equals("extendable")) {
        // Only DataString accepts the "extendable" type; the other branches reject it with an
        // error.
        return new ViewLineExtendableString();
      }
      else {
        logger.error("View type not declared, please use label, edit, extendable or rdonly: " +
                     type);
        return null;
      }
    }
    else if (submodel instanceof DataStringDiscrete) {
      if (type.equals("label")) {
        return new ViewLabel();
      }
      else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineDiscreteString();
      }
      else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
        IViewItem item = new ViewLineDiscreteString();
        item.setEnable(false);
        return item;
      }
      else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextDiscreteString();
      }
      else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLineDiscreteString();
      }
      else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
      }
    }
    else if (submodel instanceof DataStringExtendable) {
      if (type.equals("label")) {
        return new ViewLabel();
      }
      else if (type.equals("edit") || type.equals("short_edit")) {
        return new ViewLineExtendString();
      }
      else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
         IViewItem item = new ViewLineExtendString();
         item.setEnable(false);
         return item;
      }
      else if (type.equals("rdonly") || type.equals("short_rdonly")) {
        return new ViewTextString();
      }
      else if (type.equals("filter") || type.equals("short_filter")) {
        return new ViewLineExtendString();
      }
      else {
        logger.error("View type not declared, please use label, edit or rdonly: " +
                     type);
        return null;
      }
    }
     else if (submodel instanceof DataDouble) {
        if (type.equals("label")) {
          return new ViewLabel();
        }
        else if (type.equals("edit") || type.equals("short_edit")) {
          return new ViewLineDouble();
        }
        else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
          IViewItem item = new ViewLineDouble();
          item.setEnable(false);
          return item;
        }
        else if (type.equals("rdonly") || type.equals("short_rdonly")) {
          return new ViewTextDouble();
        }
        else if (type.equals("filter") || type.equals("short_filter")) {
          return new ViewLineDouble();
        }
        else {
          logger.error("View type not declared, please use label, edit or rdonly: " +
                       type);
          return null;
        }
      } else if (submodel instanceof DataGps) {
    	  // The composite DataGps value gets its own editor and text, separate from the
    	  // per-coordinate items above.
    	  if (type.equals("label")) {
    	          return new ViewLabel();
    	        }
    	        else if (type.equals("edit") || type.equals("short_edit")) {
    	          return new ViewLineGps();
    	        }
    	        else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
    	          IViewItem item = new ViewLineGps();
    	          item.setEnable(false);
    	          return item;
    	        }
    	        else if (type.equals("rdonly") || type.equals("short_rdonly")) {
    	          return new ViewTextGps();
    	        }
    	        else if (type.equals("filter") || type.equals("short_filter")) {
    	          return new ViewLineGps();
    	        }
    	        else {
    	          logger.error("View type not declared, please use label, edit or rdonly: " +
    	                       type);
    	          return null;
    	        }
      }
    else if (submodel instanceof DataDate) {
        if (type.equals("label")) {
           return new ViewLabel();
        }
        else if (type.equals("edit") || type.equals("short_edit")) {
          return new ViewLineDate();
        }
        else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
          IViewItem item = new ViewLineDate();
          item.setEnable(false);
          return item;
        }
        else if (type.equals("rdonly") || type.equals("short_rdonly")) {
          return new ViewTextDate();
        }
        else if (type.equals("filter") || type.equals("short_filter")) {
          return new ViewLineDate();
        }
        else {
          logger.error("View type not declared, please use label, edit or rdonly: " +
                       type);
          return null;
        }
      }
      else if (submodel instanceof DataTime) {
        if (type.equals("label")) {
           return new ViewLabel();
        }
        else if (type.equals("edit") || type.equals("short_edit")) {
          return new ViewLineTime();
        }
        else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
          IViewItem item = new ViewLineTime();
          item.setEnable(false);
          return item;
        }
        else if (type.equals("rdonly") || type.equals("short_rdonly")) {
          return new ViewTextTime();
        }
        else if (type.equals("filter") || type.equals("short_filter")) {
          return new ViewLineTime();
        }
        else {
          logger.error("View type not declared, please use label, edit or rdonly: " +
                       type);
          return null;
        }
      }
      else if (submodel instanceof DataBoolean) {
        if (type.equals("label")) {
           return new ViewLabel();
        }
        else if (type.equals("edit") || type.equals("short_edit")) {
          return new ViewLineBoolean();
        }
        else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
          IViewItem item = new ViewLineBoolean();
          item.setEnable(false);
          return item;
        }
        else if (type.equals("rdonly") || type.equals("short_rdonly")) {
          return new ViewTextBoolean();
        }
        else if (type.equals("filter") || type.equals("short_filter")) {
          return new ViewLineBoolean();
        }
        else {
          logger.error("View type not declared, please use label, edit or rdonly: " +
                       type);
          return null;
        }
      }


     else if (submodel instanceof DataTimestamp) {
   if (type.equals("label")) {
      return new ViewLabel();
   }
   else if (type.equals("edit") || type.equals("short_edit")) {
      // A timestamp edits with a date-time editor, but its read-only form is ViewTextDate and its
      // filter form ViewLineDate.
      return new ViewLineDateTime();
   }
   else if (type.equals("edit_disabled") || type.equals("short_edit_disabled")) {
      IViewItem item = new ViewLineDateTime();
      item.setEnable(false);
      return item;
   }
   else if (type.equals("rdonly") || type.equals("short_rdonly")) {
      return new ViewTextDate();
   }
   else if (type.equals("filter") || type.equals("short_filter")) {
      return new ViewLineDate();
   }
   else {
      logger.error("View type not declared, please use label, edit or rdonly: " +
                   type);
      return null;
   }
 }
 // Reached for data classes that match no branch, for example a DataWrapper with a key other than
 // "table_flag"; the class name is logged so the unmatched type can be identified.
 logger.error("No ViewItem defined for Data: ( " + submodel.getClass().getName() + " ) " );
 return null;
 }

/**
 * Returns the text after the last dot: "street.edit" gives "edit". Without a dot the whole name is
 * returned.
 */
private String calcUse(String name) {
  int pos = name.lastIndexOf(".");
  if (pos >= 0) {
    return name.substring(pos + 1);
  }
  else {
    return name;
  }

}

/**
 * Returns the text before the last dot: "a.b.edit" gives "a.b". Without a dot the whole name is
 * returned, though createLayoutItem calls it only for names that contain a dot.
 */
private String calcName(String name) {
  int pos = name.lastIndexOf(".");
  if (pos >= 0) {
    return name.substring(0, pos);
  }
  else {
    return name;
  }
}

}
