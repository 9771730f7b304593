package com.ibm.mqttdirect.core.factory;

/**
 * 
 * Dutch message catalogue for Micro broker core
 * 
 */
public class CommsMessageCatalogue_nl {
  /**
   * Static Dutch message catalogue
   */
  private static final String[][] catalogue = { { "0", "FMBD" },
      { "100", "Communicatiesubsysteembeheer gemaakt" },
      { "101", "Verzendprogramma gemaakt en gestart" },
      { "102", "Protocolstack {0} ge\u00EFnitialiseerd" },
      { "103", "Protocolstack {0} gestart: {1}" },
      { "104", "Communication Manager wordt be\u00EBindigd. " },
      { "105", "NIO Channel Manager wordt gemaakt en gestart" },
      { "106", "Verzendprogramma gestopt" },
      { "200", "Dubbele definitie protocolstack: {0}" },
      { "201", "Stack {0}: {1} is geen protocolanker." },
      { "202", "Stack {0}: {1} is geen protocolmodule. " },
      { "203", "Stack {0}: Module {1} niet gevonden. " },
      { "204", "Geen listeners op afstand gedefinieerd. " },
      { "300", "Module {0}: ontbrekende parameter '{1}'. Standaardwaarde {2} wordt gebruikt" },
      { "301", "Module {0}: verkeerde parameternotatie voor '{1}'. Standaardwaarde {2} wordt gebruikt" },
      { "302", "Module {0} bestaat al voor {1}" },
      { "303", "NIO-uitzonderingsfout met betrekking tot geannuleerde sleutel" },
      { "304",
          "Module {0}: Verbinding met {1} wordt gesloten. Geen gegevens ontvangen na het tot stand brengen "
              + "van verbinding. " },

      { "305", "Module {0}: Fout met betrekking tot pakketontleding. Verbinding met {1} wordt gesloten." },
      { "400", "Eigenschappenbestand '{0}' voor SSL-client is geladen." },
      { "401", "Eigenschappenbestand '{0}' voor SSL-client is niet gevonden." },
      { "1000", "Comms Manager kan niet worden gemaakt, moduleklassen kunnen niet worden omgezet" },
      { "1001", "Protocolstick {0} kan niet worden gestart, er kan geen instance van anker worden gemaakt" },
      { "1002", "Protocolstack {0} kan niet worden gestart, anker is niet toegankelijk" },
      { "1003", "Protocolstack '{0}' niet gevonden" }, { "1004", "Er kan geen instance worden gemaakt van protocolmodule '{0}'" },
      { "1005", "Stackbeschrijving bevat geen modules" },
      { "1006", "Verkeerde notatie van parameters in module '{0}'" },

      { "1007", "Protocolstack '{0}' niet gevonden of niet ge\u00EFnitialiseerd." },
      { "1008", "Overeenkomende protocolstack voor module {0} niet gevonden. " },

      { "1009", "Sommige protocolstacks zijn niet gestopt. " }, { "1010", "Er bestaan zombie-threads. " },
      { "1011", "Stack kan niet worden opgeschoond, hij is niet gestopt." },
      { "1012", "Stack is al gestart. " },

      { "1100", "Module {0}: I/O-fout bij verkrijgen van toegang tot netwerklaag" },
      { "1101", "Module {0}: is al gestart" }, { "1102", "Module {0}: ontbrekende parameter '{1}'" },
      { "1103", "Module {0}: verkeerde notatie van parameter '{1}'" }, { "1104", "Module {0}: onbekend adres '{1}'" },
      { "1105", "Module {0}: geen verbinding mogelijk met {1}" },
      { "1106", "Module {0}: socket kan niet worden gemaakt: {1}" },
      { "1107", "Module {0}: ontbrekende parameter '{1}'" },
      { "1108", "Module {0}: socket of FIFO bestaat niet meer" },
      { "1109", "Module {0}: kan geen pakket maken" }, { "1110", "Module {0}: niet ge\u00EFnitialiseerd/nog niet beschikbaar" },
      { "1111", "Module {0}: ontbrekend argument '{1}'" }, { "1112", "Module {0}: ongeldige protocolstatus" },
      { "1113", "Module {0}: onvoorziene interrupt voor thread" }, { "1114", "Module {0}: entiteit bestaat niet" },
      { "1115", "Module {0}: geen resources meer" }, { "1116", "Module {0}: selector kan niet worden gemaakt" },
      { "1117", "Module {0}: Fout bij registreren van een verbindingshandler" },
      { "1118", "Module {0}: onjuiste pakketindeling" }, { "1119", "Module {0}: ongeldige status" },
      { "1120", "Module {0}: I/O-fout bij verkrijgen gegevensstromen" },
      { "1121", "Module {0}: I/O-fout bij stoppen met accepteren van verbindingen" },
      { "1122", "Module {0}: I/O-fout bij accepteren van verbinding" },
      { "1123", "Er kan geen listener worden gemaakt voor poort {0}" }, { "1124", "Er wordt geluisterd via poort {0}" },
      { "1125", "Er wordt geluisterd via poort {0} met behulp van SSL" },
      { "1126", "Er is geprobeerd een pakket te lezen dat groter is dan het beschikbare geheugen. De verbinding met de "
          + "client wordt verbroken. " },
      { "1127", "SSL-probleem met listener via poort {0}: '{1}'. Deze listener wordt gesloten. " },
      { "1128", "Sleutelruimte '{0}' wordt gebruikt voor SSL" },

      { "1200", "Module {0}: Geen eigenschappen beschikbaar van providermodule {1}" },
      { "1201", "Module {0}: Betrouwbare service verwacht van module {1}" },
      { "1202", "Module {0}: Pakketaflevering in juiste volgorde verwacht van module {1}" },
      { "1203", "Module {0}: MTU-grootte van ten minste {1} verwacht van module {2}" },

      { "3000", "Module {0}: pakket te groot om te worden verzonden: {1} > {2}" },
      { "3001", "Module {0}: te groot pakket ontvangen: {1} > {2}" },
      { "3002", "Module {0}: maximumaantal gelijktijdige sessies bereikt: {1}" },
      { "3003", "Module {0}: HashTable niet ge\u00EFnitialiseerd" },
      { "3004", "Module {0}: Seri\u00EBle poort al in gebruik: {1}" },
      { "3005", "Module {0}: Niet-ondersteunde modus seri\u00EBle poort: {1}" },
      { "3006", "Module {0}: Seri\u00EBle poort niet gevonden: {1}" },

      { "3007", "Module {0}: Verbindingspakket verwacht, ontvangen {1}" },
      { "3008", "Module {0}: Maximumaantal hernieuwde transmissies bereikt: {1}. Stack wordt gesloten. " },

      { "3009", "Module {0}: Validering van X.509-certificaat mislukt: {1}. Stack niet gestart. " },
      { "3010",
          "Module {0}: Autorisatie mislukt, toegang tot onderwerpen geweigerd: Berichttype: {1}. X.509-info: {2}. "
              + "Client-ID: {3}. Onderwerpen: {4}. Stack wordt gesloten. "
          },
      { "3011",
          "Module {0}: Autorisatie mislukt, toegang tot onderwerpen geweigerd: Berichttype: {1}. X.509-info: {2}. "
              +
              "Client-ID: {3}. Onderwerpen: {4}. Verbinding met client wordt gehandhaafd." },
      { "3012", "Module {0}: Autorisatie mislukt: X.509-info: X.509-info: {1}, Client-ID: {2}. Stack wordt gesloten. " },
      { "3013", "Module {0}: Autorisatie mislukt:  X.509-info: {1}. Client-ID: {2}. Stack wordt gesloten. " },
      { "3014", "Module {0}: Algemeen SSL-probleem, stack wordt gesloten." },
      { "3015", "Module {0}: SSL-handshake mislukt, stack wordt gesloten. " },
      { "3016", "SSL-initialisatie is mislukt. Sleutelruimte is niet bruikbaar of null. " },
      { "3017", "Module {0}: Standaard SSL/TLS-configuratie kan niet worden geladen. {1}" },
      { "3018", "SSL-initialisatie is mislukt. Geconfigureerde algoritme is niet bekend. " },
      { "3019", "SSL-initialisatie is mislukt. Een certificaat in de sleutelruimte kan niet worden geladen. " },
      { "3020", "SSL-initialisatie is mislukt. Sleutelruimtebestand is niet gevonden. " },
      { "3021", "SSL-initialisatie is mislukt. I/O-probleem bij het laden van de sleutelruimte. " },
      { "3022", "SSL-initialisatie is mislukt. Sleutelruimte kan niet worden hersteld. Klopt het wachtwoord? " },
      { "3023", "SSL-initialisatie is mislukt. SSL-provider is niet gevonden. " },
      { "3024", "SSL-initialisatie is mislukt. Probleem met betrekking tot sleutelbeheer." },
      { "3025", "Module {0}: SSL-initialisatie mislukt. Een of meer van de ingeschakelde versleutelingsprogramma's "
          + "wordt niet ondersteund. " },
      { "3026", "SSL-initialisatie is mislukt. Probleem met Lotus Expeditor-sleutelruimte: {0}." },
      { "3027", "SSL-initialisatie is mislukt. Betrouwbaarheidsbestand is niet bruikbaar of null. " },
      { "3028", "SSL-initialisatie is mislukt. Een certificaat in het betrouwbaarheidsbestand kan niet worden geladen. " },
      { "3029", "SSL-initialisatie is mislukt. Betrouwbaarheidsbestand is niet gevonden. " },
      { "3030", "SSL-initialisatie is mislukt. I/O-probleem bij laden van betrouwbaarheidsbestand. " },

      { "4000", "Module {0}: Fout bij opening van seri\u00EBle XBow-interface." },
      { "4001", "Module {0}: Bewerking opgegeven nadat {1} keer geprobeerd is om gegevens te verzenden. " },
      { "4002", "Module {0}: Alle TOS-pakkettypen worden geaccepteerd. " },
      { "4003", "Module {0}: Fout bij maken van nieuwe protocolstack en lokale adapter voor {1} tot en met {2}." },

      { "5000", "Module {0}: Listener accepteert geen aanvragen voor bindingdescriptor {1} van makelaar {2}" },
      { "5001", "Listener niet geregistreerd voor bindingdescriptor {1} van makelaar {2}" },

      { "6000", "Fout in transmissiebesturing." },
      { "6001", "Transmissiebesturingsfout voor client-ID '{0}': {1}." },
      {
          "6002", "Nullwaarde verstrekt voor parameter '{0}' "
              + "in de opgegeven begintijd voor de verbinding." },

      {
          "6003",
          "Geen waarde verstrekt voor parameter '{0}' in de opgegeven begintijd voor de verbinding." },

      { "6004", "In de opgegeven begintijd voor de verbinding is de waarde '{0}' "
          + "verstrekt voor parameter '{1}' in index {2}, "
          + "maar dit moet het eerste en enige element in "
          + "de array zijn. De opgegeven array is: {3}." },
      {
          "6005",
          "In de opgegeven begintijd voor de verbinding is de negatieve waarde ({0}) verstrekt "
              + "voor parameter '{1}' in index {2} in de array {3}. "
              + "Alle waarden moeten echter positief zijn." },
      {
          "6006",
          "De transmissiebeheercomponent kan geen transmissiestatus retourneren omdat "
              + "deze nog niet is opgestart of be\u00ebindigd." },

      {
          "6009",
          "In de opgegeven begintijd voor de verbinding is "
              + "de waarde ({0}) verstrekt voor parameter '{1}' in index {2} in de array {3} "
              + "kleiner dan {4} en dus te klein." },
      {
          "6010",
          "In de opgegeven begintijd voor de verbinding is "
              + "de waarde ({0}) verstrekt voor parameter '{1}' in index {2} in de array {3} "
              + "groter dan {4} en dus te groot." },
      { "6012", "Transmissiebesturing moet worden gestart voordat u deze methode aanroept." },
      { "6013", "Transmissiebesturing moet worden gestopt voordat u deze methode aanroept." },

      { "6016", "Transmissiebesturing mag niet worden gestart voordat u deze methode aanroept." },
      {
          "6017",
          "De aanduidingen voor hoge en lage prioriteit zijn gelijk (waarde {0}), "
              + "maar dit is alleen toegestaan als beide waarden nul zijn." },
      {
          "6018",
          "De aanduidingen voor hoog en laag volume zijn gelijk (waarde {0}), "
              + "maar dit is alleen toegestaan als beide waarden nul zijn. " },
      { "6019", "De aanduiding voor lage prioriteit (waarde {0}) is groter dan voor de hoge prioriteit (waarde {1})." },
      { "6020", "De aanduiding voor laag volume (waarde {0}) is groter dan voor het hoge volume (waarde {1})." },
      { "6021", "Transmissiebesturing heeft de uitzonderingsfout '{0}' ontvangen bij planning van timer* '{1}'." },

      { "6030", "Client '{0}' wordt gestopt na fatale transmissiebesturingsfout." },

      { "6031", "Client-ID '{0}' wordt verbonden." },
      { "6032", "Verbinding van client-ID '{0}' wordt verbroken." },
      { "6033", "Client-ID '{0}' stopt uitgaande gegevensstromen." },
      { "6034", "Client-ID '{0}' start uitgaande gegevensstromen opnieuw." },
      { "6035", "Client-ID '{0}' werkt herhalingsparameters voor verbreken verbinding bij." },
      { "6036", "Client '{0}' stelt transmissiebesturingsbeleid '{1}' in." },
      { "6037", "Client '{0}' heeft transmissiebesturing gestart." },
      { "6038", "Client '{0}' heeft transmissiebesturing gestopt." },
      { "6039", "Client '{0}' gaat terug naar huidig transmissiebesturingsbeleid '{1}'." },
      { "6040", "Client '{0}' stelt verbonden gegevensstromen in; huidig transmissiebesturingsbeleid wordt vervangen." },
      { "6041",
          "Client '{0}' stelt niet-verbonden gegevensstromen in; huidig transmissiebesturingsbeleid wordt vervangen." }, };

  /**
   * Private so no instance can be made from outside. All access goes through the static
   * getContents, and the table itself is built once, when the class is initialised, because it is
   * a static final field.
   */
  private CommsMessageCatalogue_nl() {
    // Private constructor
  }

  /**
   * Returns the very array the class stores, not a copy, on every call, so all callers share one
   * object. The final modifier fixes only the field's reference, not the contents: writing into a
   * row would change that message for every later lookup in the process, so callers must only read
   * it. Each element is a two-element row with the key at index 0 and the text at index 1, and the
   * rows keep the order they are written in above.
   */
  public static Object[][] getContents() {
    // The String[][] is returned as Object[][] through Java array covariance. Reading still yields
    // Strings, but storing a row that is not a String array, or a non-String value into a row,
    // throws ArrayStoreException at run time.
    return catalogue;
  }
}
