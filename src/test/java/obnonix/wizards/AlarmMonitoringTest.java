/*
 * Starts the whole program once, stores the meter type al_water and makes meters of it, then
 * configures alarm actions and meter monitorings through the wizards or straight through
 * SingletonIAlarmMonitorMngr. A wizard is registered with WizardBehindGate, whose result holds the
 * page at index 1. It is run by menu command on a thread of its own, filled by setting the page's
 * field models, and finished through the MetainfoWizardsTest helpers. Readings go to
 * BitAlarmMonitor through reading(), which gives "true" or "false". The database stays between
 * tests, so the tests that make meters use numbers of their own.
 */
package obnonix.wizards;

import static obnonix.wizards.MetainfoWizardsTest.choose;
import static obnonix.wizards.MetainfoWizardsTest.cmd;
import static obnonix.wizards.MetainfoWizardsTest.finish;
import static obnonix.wizards.MetainfoWizardsTest.logic;
import static obnonix.wizards.MetainfoWizardsTest.selectInMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.alarm.SingletonIAlarmMonitorMngr;
import obnonix.config.BasicConfigManager;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataAlarmMonitorActionTypeCMD;
import obnonix.data.extend.DataAlarmMonitorActionTypeEMail;
import obnonix.data.extend.DataAlarmMonitorActionTypeFILE;
import obnonix.data.extend.DataAlarmMonitorActionTypeSMS;
import obnonix.data.extend.DataMeterType;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.datafunction.SingletonIDataFunctionMngr;
import obnonix.helpers.Crypt;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.dialog.ViewSimpleModalDialog;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.wizards.pages.ModulWizardPageAddAlarmToMonitor;
import obnonix.wizards.pages.ModulWizardPageConfigAlarmMonitorTypes;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The alarm monitoring jobs: an alarm action is configured, a meter's alarm is monitored with it,
 * and a reading that carries the alarm bits (as an import hands it to the hook function
 * BitAlarmMonitor) runs the action. Without a licence the Creators refuse the wizards, so they are
 * built as Creator.create() builds them once FeatureMngr has allowed them. Needs a display.
 */
public class AlarmMonitoringTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
		// a meter type whose alarm bits are read by the alarm definitions "undef"
		DataNodeList types = new DataNodeList("meter_defines");
		DataMeterType type = new DataMeterType("al_water");
		type.setManufacturer("ALM");
		type.setGeneration("01");
		// The meters made by meter() carry this same device key, manufacturer and generation,
		// which ties them to this type.
		type.setAlarm_type("undef");
		types.addData(type);
		assertTrue(BasicConfigManager.saveMeterDefines(types));
	}

	static void meter(String number) {
		DataMetaInfoMeter meter = (DataMetaInfoMeter)logic().generateMetaInfo("meter");
		meter.setMeter_number(number);
		meter.getData("device_key").setSqlValue("al_water");
		meter.getData("manufacturer").setSqlValue("ALM");
		meter.getData("generation").setSqlValue("01");
		assertFalse(logic().createMetaInfo(meter).hasError());
		SingletonIContentMngr.setTreesDirty(true);
	}

	/** A reading of the meter with these alarm bits, as an import hands it to the hook function. */
	static Object reading(String meter, String alarmBits) {
		Vector<Object> args = new Vector<Object>();
		args.add(meter);
		args.add(alarmBits);
		// The third argument is the source text; it shows in the action's output after the
		// subject, as in "Leak: Import: Alarm of meter AL-1: Leak".
		args.add("Import:");
		return SingletonIDataFunctionMngr.exec("BitAlarmMonitor", args);
	}

	@Test(timeout = 180000)
	public void alarmOfAReadingWritesTheFileAction() throws Exception {
		// Not created here: the file action makes it, so while it is absent no action has run.
		File alarms = new File(tmp.getRoot(), "alarms.txt");
		meter("AL-1");

		// the file action
		assertNull("the minimum licence refuses the wizard", new ModulWizardStandardConfigAlarmMonitorTypes.Creator().create("gate"));
		// Stored under the key file_Leaklog: "file_" plus the name without its blank, the key that
		// the action field gets below.
		createFileAction("Leak log", alarms);

		// the monitoring of the meter's leak alarm with it
		assertNull("the minimum licence refuses the wizard", new ModulWizardStandardAddAlarmToMonitor.Creator().create("gate"));
		IModul[] modules = WizardBehindGate.register(ModulWizardStandardAddAlarmToMonitor.class, "add_alarm_to_monitor", ModulWizardPageAddAlarmToMonitor.class);
		// Element 1 of the registered modules is the wizard page, whose models the test sets.
		ModulWizardPageAddAlarmToMonitor monitor = (ModulWizardPageAddAlarmToMonitor)modules[1];
		String form = monitor.getViewName();
		// The meter is selected in the main window's tree before the command, as a user would do
		// it.
		selectInMain("AL-1");
		Thread run = ProgramForTest.runMenuCmd("addAlarmToMonitor");
		assertTrue(ProgramForTest.waitShowing(form));
		chooseAlarm(form + ".alarm", "Leak");
		DataStringDiscrete action = (DataStringDiscrete)monitor.add_alarm_to_monitor_page().action().getModel();
		action.setValue("file_Leaklog");
		// The changed model is set back onto the field, as the other fields get theirs through
		// setModel.
		monitor.add_alarm_to_monitor_page().action().setModel(action);
		monitor.add_alarm_to_monitor_page().monitor_on().setModel(DataBoolean.create("alarm.monitor_on", true));
		monitor.add_alarm_to_monitor_page().repeat_time_value().setModel(DataInt.create("alarm.repeat_time_value", 1));
		finish(form, run);

		// a reading without the leak bit runs nothing, one with it runs the action once a day
		assertEquals("false", reading("AL-1", "2"));
		assertFalse(alarms.exists());
		// Bits "3" share with "1" the bit that "2" lacks. This reading runs the action once, while
		// the later "1" has the bit too but gives "false", since the action already ran within its
		// repeat time.
		assertEquals("true", reading("AL-1", "3"));
		List<String> lines = Files.readAllLines(alarms.toPath());
		assertEquals(1, lines.size());
		assertTrue(lines.get(0), lines.get(0).contains("Leak: Import: Alarm of meter AL-1: Leak"));
		assertEquals("false", reading("AL-1", "1"));
		assertEquals(1, Files.readAllLines(alarms.toPath()).size());
	}

	@Test(timeout = 180000)
	public void anActionDeletedAndCreatedAgainUnderItsNameIsKept() throws Exception {
		IModul[] modules = WizardBehindGate.register(ModulWizardStandardConfigAlarmMonitorTypes.class, "config_alarm_monitor_types",
				ModulWizardPageConfigAlarmMonitorTypes.class);
		ModulWizardPageConfigAlarmMonitorTypes types = (ModulWizardPageConfigAlarmMonitorTypes)modules[1];
		String form = types.getViewName();
		// Two runs of the wizard: "Old" creates the action Night log; "New" deletes it and creates
		// one of the same name in the same run before apply.
		for (String subject : new String[] {"Old", "New"}) {
			Thread run = ProgramForTest.runMenuCmd("configAlarmMonitorTypes");
			assertTrue(ProgramForTest.waitShowing(form));
			if (subject.equals("New")) {
				MetainfoWizardsTest.select(form + ".tree", "Night log");
				cmd(form + ".toolBar.delete");
			}
			cmd(form + ".toolBar.create");
			// The type choice sits under the form name alarm_monitor_type_form_mail even for a
			// file action.
			choose(form + ".alarm_monitor_type_form_mail.type", "File");
			types.config_alarm_monitor_types_page().alarm_monitor_type_form_file().name().setModel(DataString.create("wizard.name", "Night log"));
			types.config_alarm_monitor_types_page().alarm_monitor_type_form_file().subject().setModel(DataString.create("alarm.file.subject", subject));
			types.config_alarm_monitor_types_page().alarm_monitor_type_form_file().filename().setModel(DataFile.create("alarm.file.filename", new File(tmp.getRoot(), "night.txt")));
			cmd(form + ".apply");
			finish(form, run);
		}
		// the queued delete of the old action must not remove the new one of the same name
		assertEquals("New", ((DataAlarmMonitorActionTypeFILE)SingletonIAlarmMonitorMngr.loadAlarmMonitorItem("file_Nightlog")).subject());
	}

	@Test(timeout = 180000)
	public void aMonitoringThatCannotBeSavedLeavesTheMetersMonitoringAsItWas() throws Exception {
		meter("AL-3");
		IDataMetaInfo setting = logic().generateMetaInfo("alarm_monitor");
		setting.addData(DataString.create("alarm_action", "file_Leaklog"));
		// Saved straight through the manager, for the meter that the where filter on meter_number
		// AL-3 finds.
		assertTrue(SingletonIAlarmMonitorMngr.saveSettingForMeter(setting, MetainfoWizardsTest.where("meter", "meter_number", "AL-3")));

		// a file action whose key is longer than the monitor's action column takes
		createFileAction("Leak log of the water meters in the cellar and the boiler room of the north building, kept by the caretaker for the yearly check of all readings and alarms",
				tmp.newFile("cellar.txt"));

		// the meter's monitoring changed to it is refused and must stay as it was
		IModul[] modules = WizardBehindGate.register(ModulWizardStandardAddAlarmToMonitor.class, "add_alarm_to_monitor", ModulWizardPageAddAlarmToMonitor.class);
		ModulWizardPageAddAlarmToMonitor monitor = (ModulWizardPageAddAlarmToMonitor)modules[1];
		String form = monitor.getViewName();
		selectInMain("AL-3");
		Thread run = ProgramForTest.runMenuCmd("addAlarmToMonitor");
		assertTrue(ProgramForTest.waitShowing(form));
		DataStringDiscrete action = (DataStringDiscrete)monitor.add_alarm_to_monitor_page().action().getModel();
		// The long action's key: "file_" plus its name with all blanks and commas removed.
		action.setValue("file_Leaklogofthewatermetersinthecellarandtheboilerroomofthenorthbuildingkeptbythecaretakerfortheyearlycheckofallreadingsandalarms");
		monitor.add_alarm_to_monitor_page().action().setModel(action);
		// Clicked as a button, since an error dialog then has to be answered before the wizard
		// closes.
		DialogsForTest.click("Finish");
		// answer presses OK in the dialog; the text it gives must hold the save error.
		assertTrue(DialogsForTest.answer("OK").contains("The alarm monitoring could not be saved."));
		// The wizard thread must end within 20 s once the dialog is gone.
		run.join(20000);
		assertFalse("the wizard closes", run.isAlive());
		IDataMetaInfo kept = SingletonIAlarmMonitorMngr.loadSettingForMeter(MetainfoWizardsTest.where("meter", "meter_number", "AL-3"));
		// A missing setting gives null, which fails the compare with the expected key instead of
		// throwing.
		assertEquals("file_Leaklog", kept == null ? null : kept.getData("alarm_action").value());
	}

	/** Creates a file action with that name, writing into the file, in the config wizard. */
	static void createFileAction(String name, File file) throws Exception {
		IModul[] modules = WizardBehindGate.register(ModulWizardStandardConfigAlarmMonitorTypes.class, "config_alarm_monitor_types",
				ModulWizardPageConfigAlarmMonitorTypes.class);
		ModulWizardPageConfigAlarmMonitorTypes types = (ModulWizardPageConfigAlarmMonitorTypes)modules[1];
		String form = types.getViewName();
		Thread run = ProgramForTest.runMenuCmd("configAlarmMonitorTypes");
		assertTrue(ProgramForTest.waitShowing(form));
		cmd(form + ".toolBar.create");
		choose(form + ".alarm_monitor_type_form_mail.type", "File");
		types.config_alarm_monitor_types_page().alarm_monitor_type_form_file().name().setModel(DataString.create("wizard.name", name));
		// Every action made here has the subject Leak, which starts the line that the action
		// writes.
		types.config_alarm_monitor_types_page().alarm_monitor_type_form_file().subject().setModel(DataString.create("alarm.file.subject", "Leak"));
		types.config_alarm_monitor_types_page().alarm_monitor_type_form_file().filename().setModel(DataFile.create("alarm.file.filename", file));
		cmd(form + ".apply");
		finish(form, run);
	}

	/** Clicks the line's choose-alarm button and, in the picker it opens, the alarm and OK. */
	static void chooseAlarm(String line, String alarm) throws Exception {
		// The line's first button is its choose button.
		final AbstractButton choose = MetainfoWizardsTest.find(AbstractButton.class, SingletonIViewManager.getView(line).container());
		// Clicked later on the event thread, as the picker is modal: a click through invokeAndWait
		// would block until it closed, and this thread must click inside it.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				choose.doClick();
			}
		});
		DialogsForTest.click(alarm);
		// Gives the picker time to take the selection before OK is looked for.
		Thread.sleep(300);
		for (Window window : Window.getWindows()) {
			// Only the shown modal dialogs are searched for an OK button; other windows give null
			// and are passed over.
			final AbstractButton ok = window.isShowing() && window instanceof ViewSimpleModalDialog ? ok(window) : null;
			if (ok != null)
				EventQueue.invokeAndWait(new Runnable() {
					public void run() {
						ok.doClick();
					}
				});
		}
		// Lets the picker close and the line take the alarm.
		Thread.sleep(300);
	}

	/** The picker's OK, an icon button known by its tooltip. */
	static AbstractButton ok(Container container) {
		// Depth first through the children; the first button with the tooltip OK wins.
		for (Component child : container.getComponents()) {
			if (child instanceof AbstractButton && "OK".equals(((AbstractButton)child).getToolTipText()))
				return (AbstractButton)child;
			AbstractButton found = child instanceof Container ? ok((Container)child) : null;
			if (found != null)
				return found;
		}
		// null when no such button is found under the container.
		return null;
	}

	@Test(timeout = 120000)
	public void actionsWithoutModemOrMailServerFail() throws Exception {
		meter("AL-2");
		// An SMS action on COM port 1 at 9600 baud; sending it needs a GSM modem tool, which the
		// first assert below expects to be missing.
		DataAlarmMonitorActionTypeSMS sms = new DataAlarmMonitorActionTypeSMS("sms_Service");
		sms.setNumber("0123456789");
		sms.setCom_port(1);
		sms.setBaudrate(9600);
		assertTrue(SingletonIAlarmMonitorMngr.saveAlarmMonitorItem(sms));
		// Port 0 lets the system pick a free local port; closing the socket at once leaves that
		// port with nothing listening, so the mail action finds no server.
		ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		free.close();
		DataAlarmMonitorActionTypeEMail mail = new DataAlarmMonitorActionTypeEMail("mail_Service");
		mail.setSmtp_server("127.0.0.1");
		mail.setPort(free.getLocalPort());
		mail.setSend_to("service@localhost");
		mail.setSend_from("alarm@localhost");
		// The password is handed over encrypted with Crypt.
		mail.setPassword(new Crypt().encrypt("secret"));
		assertTrue(SingletonIAlarmMonitorMngr.saveAlarmMonitorItem(mail));
		IDataMetaInfo setting = logic().generateMetaInfo("alarm_monitor");
		setting.addData(DataDouble.create("bitmask", 1));
		setting.addData(DataString.create("alarm_action", "sms_Service"));
		setting.addData(DataBoolean.create("monitor_on", true));
		setting.addData(DataInt.create("repeat_time", 1));
		setting.addData(DataString.create("repeat_time_unit", "daily"));
		assertTrue(SingletonIAlarmMonitorMngr.saveSettingForMeter(setting, MetainfoWizardsTest.where("meter", "meter_number", "AL-2")));

		assertFalse("no GSM modem tool", SingletonIAlarmMonitorMngr.executeAlarmAction(setting, "test"));
		// The reading has bit 1, which the bitmask monitors, yet gives "false": its SMS action
		// cannot run.
		assertEquals("false", reading("AL-2", "1"));
		// The setting now names the mail action, whose send fails on the closed port.
		setting.addData(DataString.create("alarm_action", "mail_Service"));
		assertFalse("no mail server", SingletonIAlarmMonitorMngr.executeAlarmAction(setting, "test"));
	}

	@Test(timeout = 60000)
	public void aCommandActionThatWritesMuchIsWaitedForToItsEnd() throws Exception {
		DataAlarmMonitorActionTypeCMD cmd = new DataAlarmMonitorActionTypeCMD("cmd_Output");
		// Writes 1,000,000 zero bytes to its output, more than a process's output pipe buffer
		// holds, so the action must take the output while it waits; the 60 s timeout fails the
		// test should the call never return.
		cmd.setCommand("head -c 1000000 /dev/zero");
		cmd.setWaitForProcess(true);
		assertTrue(SingletonIAlarmMonitorMngr.saveAlarmMonitorItem(cmd));
		IDataMetaInfo setting = logic().generateMetaInfo("alarm_monitor");
		setting.addData(DataString.create("alarm_action", "cmd_Output"));
		// true once the command has run to its end.
		assertTrue(SingletonIAlarmMonitorMngr.executeAlarmAction(setting, "test"));
	}
}
