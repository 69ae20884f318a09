/*
 * Checks that the default language set holds the expected label, tooltip and icon texts, one
 * language entry per test. Each test gets the set from TestDatenConfigManager.loadDefaultLang. It
 * looks up one key through lang_item().getData and casts the result to DataLanguageItem. It then
 * compares the toString of nls_label, nls_tooltip or nls_icon with a literal using String.equals,
 * which is exact and case-sensitive. testFall22 instead takes the first element of
 * lang_item().toArray() and checks that its three object getters return DataString instances. The
 * class has no fields, so each test uses only the set it loads itself.
 */
package obnonix.data.test;

import obnonix.config.TestDatenConfigManager;
import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataLanguageItem;
import obnonix.data.extend.DataLanguageSet;

import junit.framework.TestCase;

/**
 * Datenbeans für XML Sprachdefinitionen werden getestet
 */

public class DataXmlTest extends TestCase {

	/**
	 * Only the icon of button.first is asserted. Its label and tooltip are never read, so this
	 * test passes whatever they hold.
	 */
	public void testFall1() {
		// The set is loaded inside the test rather than in setUp or a field, so nothing here
		// depends on which test method JUnit runs first.
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		// The dotted key is passed to getData as a single string, and the test never splits it. If
		// getData yields null for this key, the cast below still succeeds. The first accessor call
		// then throws NullPointerException, which JUnit 3 reports as an error rather than an
		// assertion failure.
		IData data=data_set.lang_item().getData("button.first");
		// The cast also checks the entry's type: if getData returns some other IData
		// implementation, a ClassCastException ends the test before any assertion.
		DataLanguageItem data_lang=(DataLanguageItem)data;
		// toString is called on the accessor result, so an entry with no icon object fails with
		// NullPointerException. A plain assertTrue without a message reports only that the
		// condition was false, not the actual icon text.
		assertTrue(data_lang.nls_icon().toString().equals("first"));
	}

	/**
	 * Same pattern as testFall1 for button.backward: only the icon is compared, and it must read
	 * exactly backward.
	 */
	public void testFall2() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("button.backward");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		// equals is case-sensitive, so an icon stored as Backward would fail here even though the
		// letters match.
		assertTrue(data_lang.nls_icon().toString().equals("backward"));
	}

	/**
	 * Checks that the icon of button.forward is exactly forward; label and tooltip stay unchecked.
	 */
	public void testFall3() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("button.forward");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_icon().toString().equals("forward"));
	}

	/**
	 * Checks only the icon of button.last, which must be exactly last.
	 */
	public void testFall4() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("button.last");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_icon().toString().equals("last"));
	}

	/**
	 * Checks only the icon of button.edit, which must equal edit exactly, with no surrounding
	 * blanks, since equals does not trim.
	 */
	public void testFall5() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("button.edit");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_icon().toString().equals("edit"));
	}

	/**
	 * button.help is a separate key from help in testFall14. Its icon must be help, while that
	 * entry expects help24, so the two lookups must not resolve to the same entry.
	 */
	public void testFall6() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("button.help");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_icon().toString().equals("help"));
	}

	/**
	 * For system only label and tooltip are asserted. nls_icon is never called, so this entry
	 * passes with or without an icon.
	 */
	public void testFall7() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("system");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		// Label and tooltip expect different texts here, so a resource that swapped the two fields
		// would fail this test.
		assertTrue(data_lang.nls_label().toString().equals("System"));
		assertTrue(data_lang.nls_tooltip().toString().equals("System menu"));
	}
	
	/**
	 * Label and tooltip both expect Kopieren, so this test cannot detect the two fields being
	 * swapped. The icon copy24 is compared as well.
	 */
	public void testFall8() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("copy");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Kopieren"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Kopieren"));
		assertTrue(data_lang.nls_icon().toString().equals("copy24"));
	}
	
	/**
	 * All three fields are checked for open, and each expected text differs from the others, so
	 * any mix-up between label, tooltip and icon fails.
	 */
	public void testFall9() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("open");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		// The expected texts contain non-ASCII letters. The test source must be compiled with the
		// encoding it was saved in, or these literals change and equals fails although the
		// resource is correct.
		assertTrue(data_lang.nls_label().toString().equals("Öffnen"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Datei öffnen"));
		assertTrue(data_lang.nls_icon().toString().equals("fileopen24"));
	}
	
	/**
	 * All three fields are checked for save. The icon name filesave24 shows that icon texts need
	 * not equal the key.
	 */
	public void testFall10() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("save");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Speichern"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Datei speichern"));
		assertTrue(data_lang.nls_icon().toString().equals("filesave24"));
	}
	
	/**
	 * Label and tooltip of customeradmin expect the same text, so only their presence and spelling
	 * are checked, not which is which.
	 */
	public void testFall11() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("customeradmin");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Kundenverwaltung"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Kundenverwaltung"));
		assertTrue(data_lang.nls_icon().toString().equals("customeradmin24"));
	}
	
	/**
	 * meteradmin is checked on all three fields. The expected texts contain an umlaut, so the same
	 * encoding caveat as in testFall9 applies.
	 */
	public void testFall12() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("meteradmin");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Zählerverwaltung"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Zählerverwaltung"));
		assertTrue(data_lang.nls_icon().toString().equals("meteradmin24"));
	}
	
	/**
	 * touradmin expects icon tour24, while the entries tour and tour.name in testFall20 and
	 * testFall112 expect tour. Because the match is exact, these icon names stay distinct.
	 */
	public void testFall13() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("touradmin");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Tourenverwaltung"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Tourenverwaltung"));
		assertTrue(data_lang.nls_icon().toString().equals("tour24"));
	}
	
	/**
	 * help expects tooltip Online Hilfe and icon help24, which differ from the icon of button.help
	 * checked in testFall6.
	 */
	public void testFall14() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("help");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Hilfe"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Online Hilfe"));
		assertTrue(data_lang.nls_icon().toString().equals("help24"));
	}

	/**
	 * Checks label, tooltip and icon of import. Label and tooltip differ, so a swap would be
	 * caught.
	 */
	public void testFall15() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("import");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Import"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Datenimport"));
		assertTrue(data_lang.nls_icon().toString().equals("import24"));
	}
	
	/**
	 * Same shape as testFall15 for export. Keeping the pair in sync shows whether both entries
	 * come from the resource with matching structure.
	 */
	public void testFall16() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("export");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Export"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Datenexport"));
		assertTrue(data_lang.nls_icon().toString().equals("export24"));
	}
	
	/**
	 * paste expects the same text for label and tooltip, and that text contains an umlaut, so
	 * encoding affects both comparisons at once.
	 */
	public void testFall17() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("paste");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Einfügen"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Einfügen"));
		assertTrue(data_lang.nls_icon().toString().equals("paste24"));
	}
	
	/**
	 * The key preferences maps to icon settings24. The lookup is by key only, and the icon text is
	 * compared as stored.
	 */
	public void testFall18() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("preferences");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Einstellungen"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Einstellungen"));
		assertTrue(data_lang.nls_icon().toString().equals("settings24"));
	}

	/**
	 * Checks all three fields of abort. Label and tooltip are identical, so a swap between them
	 * cannot be detected here.
	 */
	public void testFall19() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("abort");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Abbrechen"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Abbrechen"));
		assertTrue(data_lang.nls_icon().toString().equals("abort24"));
	}
	
	/**
	 * tour expects icon tour without a size suffix, unlike touradmin in testFall13. An icon value
	 * of tour24 here would fail.
	 */
	public void testFall20() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("tour");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Tour"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Tour"));
		assertTrue(data_lang.nls_icon().toString().equals("tour"));
	}
	
	/**
	 * meter is checked on all three fields. The key is distinct from meteradmin in testFall12, and
	 * each lookup matches its key exactly.
	 */
	public void testFall21() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("meter");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Zähler"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Zähler"));
		assertTrue(data_lang.nls_icon().toString().equals("meter"));
	}
	
	/**
	 * Unlike the other tests, this one does not look up a key. It checks the object types behind
	 * the accessors of whichever entry comes first in the array.
	 */
	public void testFall22() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		// toArray returns Object[]. Reading index 0 requires the set to hold at least one entry,
		// or ArrayIndexOutOfBoundsException is thrown. Which entry is first depends on the
		// iteration order of lang_item.
		Object[] obj_arr=data_set.lang_item().toArray();
		// The element is cast directly, so the first element must be a DataLanguageItem or the
		// test ends with ClassCastException.
		DataLanguageItem item=(DataLanguageItem)obj_arr[0];
		// instanceof yields false for null, so each of these three assertions also requires the
		// field object to be present on that first entry.
		assertTrue(item.getObjNls_icon() instanceof DataString);
		assertTrue(item.getObjNls_tooltip() instanceof DataString);
		assertTrue(item.getObjNls_label() instanceof DataString);
	}
	
	/**
	 * gasmeter is checked on all three fields, and label and tooltip differ. The umlauts in both
	 * expected texts depend on the source encoding.
	 */
	public void testFall23() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("gasmeter");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Gaszähler"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Zähler für Gas"));
		assertTrue(data_lang.nls_icon().toString().equals("gasmeter"));
	}
	
	/**
	 * Same shape as testFall23 for heatmeter, with distinct label, tooltip and icon texts.
	 */
	public void testFall24() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("heatmeter");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Wärmezähler"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Zähler für Wärme"));
		assertTrue(data_lang.nls_icon().toString().equals("heatmeter"));
	}

	/**
	 * customer expects the same word for label and tooltip and the icon customer, so all three
	 * fields must be present.
	 */
	public void testFall25() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("customer");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Kunde"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Kunde"));
		assertTrue(data_lang.nls_icon().toString().equals("customer"));
	}
	
	/**
	 * customergrp and customer.group in testFall66 both expect label Kundengruppe and icon
	 * customergroup, but their tooltips differ. The two keys are looked up as separate entries.
	 */
	public void testFall26() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("customergrp");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Kundengruppe"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Kundengruppe"));
		assertTrue(data_lang.nls_icon().toString().equals("customergroup"));
	}
	
	/**
	 * configuration.name is checked on label and tooltip only, with no icon assertion. The label
	 * Name is shared by default_name and display_name in testFall108 and testFall109.
	 */
	public void testFall27() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("configuration.name");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Name"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Name des Konfigurationsdatensatzes"));
	}
	
	/**
	 * radio_key expects icon key. Label and tooltip differ, and both contain non-ASCII letters.
	 */
	public void testFall28() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("radio_key");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Funkschlüssel"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Code für Funkverschlüsselung"));
		assertTrue(data_lang.nls_icon().toString().equals("key"));
	}
	
	/**
	 * opto_key expects icon password. The lookup matches the key exactly, so the icon need not
	 * relate to the key text.
	 */
	public void testFall29() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("opto_key");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Passwort"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Passwort für optische Kommunikation"));
		assertTrue(data_lang.nls_icon().toString().equals("password"));
	}
	
	/**
	 * reading_date is checked on all three fields, and the icon readingday is compared as written.
	 */
	public void testFall30() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("reading_date");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Stichtag"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Datum des Stichtages"));
		assertTrue(data_lang.nls_icon().toString().equals("readingday"));
	}
	
	/**
	 * The expected tooltip contains parentheses and a dot. String.equals compares literally with
	 * no pattern meaning, so these characters must appear exactly in the resource.
	 */
	public void testFall31() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("reading_date_type");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Stichtagstyp"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Typ des Stichtages (z.B. jährlich)"));
		assertTrue(data_lang.nls_icon().toString().equals("type"));
	}
	
	/**
	 * alarmhold_time asserts only label and tooltip. No icon is read, so an entry without one
	 * still passes.
	 */
	public void testFall32() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("alarmhold_time");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Alarmhaltezeit"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Dauer der Gültigkeit des Alarms"));
	}
	
	/**
	 * leakage_days and leakage_minutes in testFall34 each check label and tooltip only. Their
	 * texts differ, so the two keys must not share an entry.
	 */
	public void testFall33() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("leakage_days");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Leckage Zeitraum"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Überwachungszeitraum für Leckageerkennung"));
	}
	
	public void testFall34() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("leakage_minutes");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Minimale Leckagezeit"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Messperiode der Leckageerkennung"));
	}
	
	/**
	 * overflow_q and underflow_q in testFall37 expect the same tooltip but different labels. Equal
	 * tooltips under different keys are accepted, since each key is looked up on its own.
	 */
	public void testFall35() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("overflow_q");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Durchfluss Obergrenze"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Durchflussgrenze für Alarmerkennung"));
	}
	
	/**
	 * overflow_t and underflow_t in testFall38 share the label Durchfluss Zeitraum. Only the
	 * tooltips tell these two entries apart.
	 */
	public void testFall36() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("overflow_t");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Durchfluss Zeitraum"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Überwachungszeitraum für Durchflussüberschreitung"));
	}

	/**
	 * Label and tooltip are checked for underflow_q. The tooltip equals the one expected for
	 * overflow_q.
	 */
	public void testFall37() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("underflow_q");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Durchfluss Untergrenze"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Durchflussgrenze für Alarmerkennung"));
	}
	
	/**
	 * Checks underflow_t. The label matches overflow_t, and the tooltip carries the distinguishing
	 * text.
	 */
	public void testFall38() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("underflow_t");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Durchfluss Zeitraum"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Überwachungszeitraum für Durchflussunterschreitung"));
	}
	
	/**
	 * backflow asserts label and tooltip only. Both contain an umlaut, which the source encoding
	 * must preserve.
	 */
	public void testFall39() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("backflow");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Rückfluss Obergrenze"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Rückflussgrenze für Alarmerkennung"));
	}
	
	/**
	 * blockage asserts label and tooltip only. Its tooltip begins like those of testFall36 and
	 * testFall38 but must match this full text exactly.
	 */
	public void testFall40() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("blockage");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Blockierung"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Überwachungszeitraum für Alarmerkennung"));
	}
	
	/**
	 * The key r35_long_telegram is passed to getData unchanged, and only label and tooltip are
	 * compared.
	 */
	public void testFall41() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("r35_long_telegram");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Erweitertes Funktelegramm"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Erweitert um Stichtage und Manipulationsdaten"));
	}
	
	/**
	 * unit is checked on all three fields. Label and tooltip are identical, so a swap between them
	 * would go unnoticed.
	 */
	public void testFall42() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("unit");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Einheit"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Einheit"));
		assertTrue(data_lang.nls_icon().toString().equals("unit"));
	}
	
	/**
	 * conversion_factor checks label and tooltip only. The tooltip is longer than the label, so a
	 * swap would fail.
	 */
	public void testFall43() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("conversion_factor");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Umrechnungsfaktor"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Umrechnungsfaktor für ungerade Faktoren"));
	}
	
	/**
	 * comment expects label Kommentar and icon pen24. comment.text in testFall47 expects the same
	 * label and tooltip but is never asked for an icon.
	 */
	public void testFall44() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("comment");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Kommentar"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Kommentar"));
		assertTrue(data_lang.nls_icon().toString().equals("pen24"));
	}
	
	/**
	 * comment.group is checked on all three fields, and its icon commentgroup is compared exactly.
	 */
	public void testFall45() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("comment.group");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Kommentargruppe"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Obergruppe für Verwaltung der Kommentare"));
		assertTrue(data_lang.nls_icon().toString().equals("commentgroup"));
	}
	
	/**
	 * comment.short_info checks only label and tooltip, each compared character by character
	 * against the resource text.
	 */
	public void testFall46() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("comment.short_info");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Kurzbezeichung"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Kurzbezeichnung eines Kommentars"));
	}
	
	/**
	 * comment.text shares its expected label and tooltip with comment in testFall44. The test
	 * passes whether or not this entry carries an icon.
	 */
	public void testFall47() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("comment.text");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Kommentar"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Kommentar"));
	}
	
	/**
	 * cu_number expects icon customernumber, and label and tooltip are identical.
	 */
	public void testFall48() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("cu_number");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Kundennummer"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Kundennummer"));
		assertTrue(data_lang.nls_icon().toString().equals("customernumber"));
	}
	
	/**
	 * name_first and contact_name_first in testFall78 expect identical values in all three fields.
	 * Each key must still resolve to its own entry, because both are looked up separately.
	 */
	public void testFall49() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("name_first");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Vorname"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Vorname"));
		assertTrue(data_lang.nls_icon().toString().equals("name_first"));
	}
	
	/**
	 * name_middle expects a two-word label. Spaces are part of the compared text, so a single or
	 * double blank changes the result.
	 */
	public void testFall50() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("name_middle");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Zweiter Vorname"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Zweiter Vorname"));
		assertTrue(data_lang.nls_icon().toString().equals("name_middle"));
	}
	
	/**
	 * name_last is checked on all three fields with identical label and tooltip. It is mirrored by
	 * contact_name_last in testFall80.
	 */
	public void testFall51() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("name_last");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Nachname"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Nachname"));
		assertTrue(data_lang.nls_icon().toString().equals("name_last"));
	}
	
	/**
	 * name_title is checked on all three fields. The same expectations are repeated for
	 * contact_name_title in testFall81.
	 */
	public void testFall52() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("name_title");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Anrede"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Anrede"));
		assertTrue(data_lang.nls_icon().toString().equals("name_title"));
	}
	
	/**
	 * street expects different label and tooltip texts, so this entry would catch a swap of the
	 * two fields.
	 */
	public void testFall53() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("street");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Strasse"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Strassenname"));
		assertTrue(data_lang.nls_icon().toString().equals("street"));
	}
	
	/**
	 * street_number checks all three fields. Label and tooltip are equal, and the icon equals the
	 * key.
	 */
	public void testFall54() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("street_number");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Hausnummer"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Hausnummer"));
		assertTrue(data_lang.nls_icon().toString().equals("street_number"));
	}
	
	/**
	 * street_number_addition expects a label containing a space and an icon identical to the key
	 * text.
	 */
	public void testFall55() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("street_number_addition");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Hausnummer Zusatz"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Hausnummer Zusatz"));
		assertTrue(data_lang.nls_icon().toString().equals("street_number_addition"));
	}
	
	/**
	 * postcode is checked on all three fields with identical label and tooltip.
	 */
	public void testFall56() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("postcode");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Postleitzahl"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Postleitzahl"));
		assertTrue(data_lang.nls_icon().toString().equals("postcode"));
	}
	
	/**
	 * city is checked on all three fields with identical label and tooltip.
	 */
	public void testFall57() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("city");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Stadt"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Stadt"));
		assertTrue(data_lang.nls_icon().toString().equals("city"));
	}
	
	/**
	 * state is checked on all three fields. Label and tooltip are equal, and the icon matches the
	 * key.
	 */
	public void testFall58() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("state");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Bundesland"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Bundesland"));
		assertTrue(data_lang.nls_icon().toString().equals("state"));
	}
	
	/**
	 * country is checked on all three fields. Label and tooltip are equal, and the icon matches
	 * the key.
	 */
	public void testFall59() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("country");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Land"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Land"));
		assertTrue(data_lang.nls_icon().toString().equals("country"));
	}
	
	/**
	 * phone_1 and phone_2 in testFall61 both expect icon phone. Icon names may repeat across
	 * entries, and only label and tooltip differ.
	 */
	public void testFall60() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("phone_1");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Telefon"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Telefonnummer"));
		assertTrue(data_lang.nls_icon().toString().equals("phone"));
	}
	
	/**
	 * phone_2 shares the icon of phone_1, but its label and tooltip are distinct.
	 */
	public void testFall61() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("phone_2");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Mobil"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Handynummer"));
		assertTrue(data_lang.nls_icon().toString().equals("phone"));
	}
	
	/**
	 * fax is checked on all three fields, and its expectations are repeated for contact_fax in
	 * testFall83.
	 */
	public void testFall62() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("fax");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Fax"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Faxnummer"));
		assertTrue(data_lang.nls_icon().toString().equals("fax"));
	}
	
	/**
	 * email_1 expects icon email, as do email_2 and contact_email. The label contains a hyphen
	 * that must match exactly.
	 */
	public void testFall63() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("email_1");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("E-Mail"));
		assertTrue(data_lang.nls_tooltip().toString().equals("E-Mail Adresse"));
		assertTrue(data_lang.nls_icon().toString().equals("email"));
	}
	
	/**
	 * email_2 differs from email_1 only by the trailing 2 in label and tooltip.
	 */
	public void testFall64() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("email_2");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("E-Mail 2"));
		assertTrue(data_lang.nls_tooltip().toString().equals("E-Mail Adresse 2"));
		assertTrue(data_lang.nls_icon().toString().equals("email"));
	}
	
	/**
	 * gps_customer is checked on all three fields. The label is all capitals, which the
	 * case-sensitive equals requires exactly.
	 */
	public void testFall65() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("gps_customer");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("GPS"));
		assertTrue(data_lang.nls_tooltip().toString().equals("GPS Positionsdaten"));
		assertTrue(data_lang.nls_icon().toString().equals("gps"));
	}
	
	/**
	 * customer.group expects the same label and icon as customergrp in testFall26, with a
	 * different tooltip.
	 */
	public void testFall66() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("customer.group");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Kundengruppe"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Name der Kundengruppe"));
		assertTrue(data_lang.nls_icon().toString().equals("customergroup"));
	}
	
	/**
	 * floor checks label and tooltip only, both the same text.
	 */
	public void testFall67() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("floor");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Stockwerk"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Stockwerk"));
	}
	
	/**
	 * room_number checks label and tooltip only, both the same text.
	 */
	public void testFall68() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("room_number");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Zimmernummer"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Zimmernummer"));
	}
	
	/**
	 * room_title checks label and tooltip only. The two texts differ.
	 */
	public void testFall69() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("room_title");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Bezeichnung"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Bezeichnung des Raumes"));
	}
	
	/**
	 * location_info_1 checks label and tooltip only. The label Position has no number, unlike
	 * location_info_2.
	 */
	public void testFall70() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("location_info_1");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Position"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Position des Zählers"));
	}
	
	/**
	 * location_info_2 expects label Position 2, so an entry returning the label of location_info_1
	 * would fail.
	 */
	public void testFall71() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("location_info_2");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Position 2"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Erweiterte Beschreibung der Position"));
	}

	/**
	 * pit_name and pit_number in testFall73 both expect icon pit. Their label and tooltip texts
	 * differ.
	 */
	public void testFall72() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("pit_name");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Schachtname"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Name des Schachtes"));
		assertTrue(data_lang.nls_icon().toString().equals("pit"));
	}
	
	/**
	 * pit_number shares icon pit with pit_name, and its label and tooltip are checked separately.
	 */
	public void testFall73() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("pit_number");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Schachtnummer"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Nummer des Schachtes"));
		assertTrue(data_lang.nls_icon().toString().equals("pit"));
	}
	
	/**
	 * pit_area checks label and tooltip only. No icon is asserted, unlike pit_name and pit_number.
	 */
	public void testFall74() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("pit_area");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Gebiet"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Gebiet des Schachtes"));
	}
	
	/**
	 * pit_description checks label and tooltip only.
	 */
	public void testFall75() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("pit_description");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Beschreibung"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Beschreibung des Schachtes"));
	}
	
	/**
	 * gps_meter checks label and tooltip only. The label includes an umlaut and a space.
	 */
	public void testFall76() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("gps_meter");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("GPS Zähler"));
		assertTrue(data_lang.nls_tooltip().toString().equals("GPS Positionsdaten des Zählers"));
	}
	
	/**
	 * gps_read_position checks label and tooltip only, both compared exactly.
	 */
	public void testFall77() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("gps_read_position");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Optimale Ableseposition"));
		assertTrue(data_lang.nls_tooltip().toString().equals("GPS Positionsdaten für optimale Ablesung"));
	}
	
	/**
	 * Same expected values as name_first in testFall49, but read from the key contact_name_first.
	 */
	public void testFall78() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("contact_name_first");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Vorname"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Vorname"));
		assertTrue(data_lang.nls_icon().toString().equals("name_first"));
	}
	
	/**
	 * Same expected values as name_middle in testFall50, read from contact_name_middle.
	 */
	public void testFall79() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("contact_name_middle");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Zweiter Vorname"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Zweiter Vorname"));
		assertTrue(data_lang.nls_icon().toString().equals("name_middle"));
	}
	
	/**
	 * Same expected values as name_last in testFall51, read from contact_name_last.
	 */
	public void testFall80() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("contact_name_last");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Nachname"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Nachname"));
		assertTrue(data_lang.nls_icon().toString().equals("name_last"));
	}
	
	/**
	 * Same expected values as name_title in testFall52, read from contact_name_title.
	 */
	public void testFall81() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("contact_name_title");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Anrede"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Anrede"));
		assertTrue(data_lang.nls_icon().toString().equals("name_title"));
	}
	
	/**
	 * contact_phone expects the same three values as phone_1 in testFall60.
	 */
	public void testFall82() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("contact_phone");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Telefon"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Telefonnummer"));
		assertTrue(data_lang.nls_icon().toString().equals("phone"));
	}
	
	/**
	 * contact_fax expects the same three values as fax in testFall62.
	 */
	public void testFall83() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("contact_fax");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Fax"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Faxnummer"));
		assertTrue(data_lang.nls_icon().toString().equals("fax"));
	}

	/**
	 * contact_email expects the same three values as email_1 in testFall63.
	 */
	public void testFall84() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("contact_email");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("E-Mail"));
		assertTrue(data_lang.nls_tooltip().toString().equals("E-Mail Adresse"));
		assertTrue(data_lang.nls_icon().toString().equals("email"));
	}

	/**
	 * info_1 and info_2 in testFall86 share the tooltip and differ only in the label's trailing
	 * digit.
	 */
	public void testFall85() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("info_1");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Zusatzinformation 1"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Zusatzinformation zu Messwert"));
	}
	
	/**
	 * info_2 must carry label Zusatzinformation 2. The tooltip equals the one expected for info_1.
	 */
	public void testFall86() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("info_2");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Zusatzinformation 2"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Zusatzinformation zu Messwert"));
	}
	
	/**
	 * offset checks label and tooltip only. The label matches the key apart from case, and equals
	 * tells the two apart.
	 */
	public void testFall87() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("offset");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Offset"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Offsetwert"));
	}
	
	/**
	 * meter_number and radio_address in testFall89 both expect icon meternumber, while their
	 * labels and tooltips differ.
	 */
	public void testFall88() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("meter_number");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Zählernummer"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Seriennummer des Zählers"));
		assertTrue(data_lang.nls_icon().toString().equals("meternumber"));
	}
	
	/**
	 * radio_address reuses icon meternumber. The label and tooltip carry this entry's own text.
	 */
	public void testFall89() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("radio_address");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Funkadresse"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Adresse des Funkmoduls"));
		assertTrue(data_lang.nls_icon().toString().equals("meternumber"));
	}
	
	/**
	 * meter_id is checked on all three fields, and the icon equals the key text.
	 */
	public void testFall90() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("meter_id");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Zählerkennung"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Kennung des Zählers"));
		assertTrue(data_lang.nls_icon().toString().equals("meter_id"));
	}

	/**
	 * medium is checked on all three fields. Label and icon differ only in case, so equals
	 * compares each against its own literal.
	 */
	public void testFall91() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("medium");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Medium"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Gemessenes Medium des Zählers"));
		assertTrue(data_lang.nls_icon().toString().equals("medium"));
	}
	
	/**
	 * manufacturer is checked on all three fields.
	 */
	public void testFall92() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("manufacturer");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Hersteller"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Hersteller des Zählers"));
		assertTrue(data_lang.nls_icon().toString().equals("manufacturer"));
	}
	
	/**
	 * generation is checked on all three fields. Label and icon differ only by the capital first
	 * letter.
	 */
	public void testFall93() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("generation");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Generation"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Generation des Zählers"));
		assertTrue(data_lang.nls_icon().toString().equals("generation"));
	}
	
	/**
	 * device_key is checked on all three fields. The label contains an umlaut, and the icon equals
	 * the key.
	 */
	public void testFall94() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("device_key");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Gerätetyp"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Typ des Zählers"));
		assertTrue(data_lang.nls_icon().toString().equals("device_key"));
	}
	
	public void testFall95() {

	}

	/**
	 * size checks label and tooltip only. The label contains a non-ASCII letter, so the source
	 * encoding matters here too.
	 */
	public void testFall96() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("size");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Zählergrösse"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Nennweite des Zählers"));
	}
	
	/**
	 * battery checks label and tooltip only. The tooltip extends the label text.
	 */
	public void testFall97() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("battery");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Batterielebensdauer"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Verbleibende Batterielebensdauer"));
	}

	/**
	 * pulseweight checks label and tooltip only.
	 */
	public void testFall98() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("pulseweight");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Pulswertigkeit"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Impulswertigkeit des Zählers"));
	}
	
	/**
	 * install_date checks label and tooltip only. It pairs with deinstall_date in testFall118.
	 */
	public void testFall99() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("install_date");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Installationsdatum"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Datum der Installation des Zählers"));
	}
	
	/**
	 * calibration_year checks label and tooltip only. Both expected texts contain an umlaut.
	 */
	public void testFall100() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("calibration_year");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Eichgültigkeit"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Jahr der Eichgültigkeit"));
	}
	
	/**
	 * profile is checked on all three fields, and the icon equals the key.
	 */
	public void testFall101() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("profile");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Profil"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Zählerprofil"));
		assertTrue(data_lang.nls_icon().toString().equals("profile"));
	}
	
	/**
	 * profile.name is a separate key from profile in testFall101. The dotted form is passed whole,
	 * and only label and tooltip are compared.
	 */
	public void testFall102() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("profile.name");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Profilname"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Name des Zählerprofils"));
	}
	
	/**
	 * profile.key checks label and tooltip only. The label contains an umlaut.
	 */
	public void testFall103() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("profile.key");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Profilschlüssel"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Eindeutiger Schlüssel für ein Profil"));
	}
	
	/**
	 * rule_medium_group checks label and tooltip only.
	 */
	public void testFall104() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("rule_medium_group");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Medium Regel"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Regel zur Einordnung nach Medien"));
	}
	
	/**
	 * rule_unit_group checks label and tooltip only. Its label must differ from that of
	 * rule_medium_group.
	 */
	public void testFall105() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("rule_unit_group");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Einheiten Regel"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Regel zur Einordnung nach Medien"));
	}
	
	/**
	 * rule_dif checks label and tooltip only, and the key is used as written.
	 */
	public void testFall106() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("rule_dif");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Datenfeld Regel"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Regel zur Einordnung nach Datenfeldern"));
	}
	
	/**
	 * rule_index checks label and tooltip only.
	 */
	public void testFall107() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("rule_index");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Index Regel"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Regel zur Einordnung nach Indizes"));
	}
	
	/**
	 * default_name and display_name in testFall109 expect identical label and tooltip, so either
	 * key may map to equal texts.
	 */
	public void testFall108() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("default_name");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Name"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Name der Messstelle"));
	}
	
	/**
	 * display_name repeats the expectations of default_name.
	 */
	public void testFall109() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("display_name");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Name"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Name der Messstelle"));
	}
	
	/**
	 * default_unit and display_unit in testFall111 expect identical label and tooltip texts.
	 */
	public void testFall110() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("default_unit");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Einheit"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Einheit der Messstelle"));
	}
	
	/**
	 * display_unit repeats the expectations of default_unit.
	 */
	public void testFall111() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("display_unit");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Einheit"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Einheit der Messstelle"));
	}
	
	/**
	 * tour.name expects icon tour, the same as the tour entry in testFall20. It is looked up with
	 * its dotted key.
	 */
	public void testFall112() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("tour.name");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Tourname"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Name der Tour"));
		assertTrue(data_lang.nls_icon().toString().equals("tour"));
	}
	
	/**
	 * reader is checked on all three fields, and the icon equals the key.
	 */
	public void testFall113() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("reader");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Ableser"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Name des Ablesers"));
		assertTrue(data_lang.nls_icon().toString().equals("reader"));
	}
	
	/**
	 * tag_sequenz checks label and tooltip only, and the key is used as written.
	 */
	public void testFall114() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("tag_sequenz");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Reihenfolge"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Ablesereihenfolge in der Tour"));
	}
	
	/**
	 * last_run_date checks label and tooltip only.
	 */
	public void testFall115() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("last_run_date");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Letzte Ablesung"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Datum der letzten Ablesung der Tour"));
	}
	
	/**
	 * comission_date is looked up exactly as spelled here. Both expected texts contain an umlaut.
	 */
	public void testFall116() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("comission_date");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Nächste geplante Ablesung"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Datum der nächsten geplanten Ablesung"));
	}
	
	/**
	 * district checks label and tooltip only. The tooltip extends the label text.
	 */
	public void testFall117() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("district");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Ablesebezirk"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Ablesebezirk der Tour"));
	}
	
	/**
	 * deinstall_date checks label and tooltip only, as its counterpart install_date does in
	 * testFall99.
	 */
	public void testFall118() {
		DataLanguageSet data_set = TestDatenConfigManager.loadDefaultLang();
		IData data=data_set.lang_item().getData("deinstall_date");
		DataLanguageItem data_lang=(DataLanguageItem)data;
		assertTrue(data_lang.nls_label().toString().equals("Deinstallationsdatum"));
		assertTrue(data_lang.nls_tooltip().toString().equals("Datum der Deinstallation des Zählers"));
	}
	
	public void testFall119() {

	}
}
