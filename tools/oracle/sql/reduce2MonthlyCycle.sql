CREATE ALIAS IF NOT EXISTS reduce2MonthlyCycle FOR "obnonix.database.impl.oracle.StoredProcedures.reduce2MonthlyCycle"
