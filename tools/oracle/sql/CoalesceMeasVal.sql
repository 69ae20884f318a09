CREATE ALIAS IF NOT EXISTS CoalesceMeasVal FOR "obnonix.database.impl.oracle.StoredProcedures.CoalesceMeasVal"
